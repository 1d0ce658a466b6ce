/*
 * A WebView that shows a thin progress bar as its own child, along the top of the visible area.
 * The constructor builds the bar, adds it as a child and installs ProgressChromeClient, which
 * feeds load progress into the bar and hides it at 100. onScrollChanged moves the bar's absolute
 * position to the scroll offset, so the bar stays at the top edge while the page scrolls.
 */
package com.elnenia.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.elnenia.R;

/**
 * 顶部带加载进度条的 WebView
 */
public class ProgressWebView extends WebView {

    /**
     * Each instance owns its bar, and its chrome client updates that bar.
     */
    public ProgressBar progressBar;
    /**
     * Installing another WebChromeClient on this view replaces this one, and the bar then stops
     * updating.
     */
    public final class ProgressChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            // When a later load reports less than 100, the branch below makes the bar visible
            // again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE){
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
    public ProgressWebView(Context context, AttributeSet attrs) {
        // Android 5.x 上改用新的配置上下文
        super((Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) ? context.createConfigurationContext(new Configuration()) : context, attrs);

        //进度条
        progressBar = new ProgressBar(context, null, R.attr.progressBar);
        // The height is 3dp rounded, e.g. density 2.0 gives 6.5, truncated to 6 px.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (((3 * context.getResources().getDisplayMetrics().density) + 0.5)), 0, 0);
        progressBar.setLayoutParams(layoutParams);
        // Replaces the bar's default progress drawable.
        Drawable drawable = context.getResources().getDrawable(R.drawable.translucent_dark);
        progressBar.setProgressDrawable(drawable);
        //将进度条动态添加到 WebView 中
        addView(progressBar);

        //设置进度回调
        setWebChromeClient(new ProgressChromeClient());

        // 设置变大变小 手势生效
        getSettings().setSupportZoom(true);
        // Pinch zoom and the built-in zoom controls both need support enabled first, which is why
        // the line above comes before this one.
        getSettings().setBuiltInZoomControls(true);

    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // WebView extends AbsoluteLayout, so LayoutParams here is AbsoluteLayout.LayoutParams,
        // which carries the x and y fields set below.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();//进度条
        lp.x = l;//跟随横向滚动位置
        lp.y = t;//跟随纵向滚动位置
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

}
