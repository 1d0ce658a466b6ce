package com.elnenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.elnenia.activity.DetailActivity;

public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewListener scrollListener = null;

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {

            // Only the vertical offset t is passed on. A listener of any other type than the cast
            // one cannot take this path.
            DetailActivity.updateFloatingCategory(((DetailActivity)((androidx.activity.result.a_2) scrollListener).a), t);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    public interface ScrollViewListener {
    }
}
