/*
 * Forwards a click on the inline appreciation tab to DetailActivity.onViewClicked; the base class
 * ignores rapid repeat clicks before calling doClick.
 */
package com.elnenia.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CategoryAppreciationListener extends DebouncingOnClickListener {
    public final DetailActivity activity;

    public CategoryAppreciationListener(final DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public final void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
