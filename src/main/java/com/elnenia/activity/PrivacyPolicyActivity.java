/*
 * Shows the privacy policy in a ProgressWebView. ButterKnife binds the views, then onCreate sets
 * the title and web settings, installs a PrivacyLinkClient, and loads one of two hosted pages
 * depending on the app's distribution channel. The back button finishes the activity.
 */
package com.elnenia.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnenia.widget.ProgressWebView;

import util.ChannelUtils;
import app.screens.BaseActivity;
import app.screens.PrivacyLinkClient;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.mWebView)
    ProgressWebView mWebView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_privacy);
        ButterKnife.bind(this);

        titleName.setText(getResources().getString(R.string.privacy_policy));

        // JavaScript and DOM storage are on and zoom is off; the wide viewport setting lets the
        // page's viewport meta tag set the layout width.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDefaultFontSize(15);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setDomStorageEnabled(true);
        // 设置WebViewClient对象
        mWebView.setWebViewClient(new PrivacyLinkClient(this));
        String channel = ChannelUtils.getChannel(this);
        // One channel value gets its own policy page; every other channel, including a null one,
        // loads the common page.
        if ("vivo".equals(channel)) {
            mWebView.loadUrl("https://data.poetry-app.example/common/privacy_policy_songpoem_vivo.html");
        } else {
            mWebView.loadUrl("https://data.poetry-app.example/common/privacy_policy_songpoem.html");
        }
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
