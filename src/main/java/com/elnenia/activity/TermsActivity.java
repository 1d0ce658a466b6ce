/*
 * Shows the end-user license agreement in a ProgressWebView, using the same layout and web
 * settings as the privacy policy screen. TermsLinkClient serves as the WebViewClient, one fixed
 * page is loaded, and the back button finishes the activity.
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

import app.screens.BaseActivity;
import app.screens.TermsLinkClient;

public class TermsActivity extends BaseActivity {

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

        // Only the title distinguishes this screen within the shared activity_terms_privacy
        // layout.
        titleName.setText(getResources().getString(R.string.terms));

        // Zoom is off, and the wide viewport setting lets the page's viewport meta tag control the
        // layout width; JavaScript and DOM storage are on for the page.
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setDefaultFontSize(15);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setDomStorageEnabled(true);
        // 设置WebViewClient对象
        mWebView.setWebViewClient(new TermsLinkClient(this));
        mWebView.loadUrl("http://data.poetry-app.example/common/eula.html");
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked() {
        finish();
    }
}
