/*
 * Forwards a debounced click on the bound row to MoreFragment.onViewClicked.
 */
package com.elnenia.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedBackClickListener extends DebouncingOnClickListener {
    public final MoreFragment fragment;

    public FeedBackClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        // onViewClicked reads the id of the passed view to choose its branch.
        this.fragment.onViewClicked(p0);
    }
}
