/*
 * Forwards a debounced click on the bound row to MoreFragment.onViewClicked.
 */
package com.elnenia.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SudokuClickListener extends DebouncingOnClickListener {
    public final MoreFragment fragment;

    public SudokuClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View p0) {
        // The view id lets onViewClicked pick the branch for this row.
        this.fragment.onViewClicked(p0);
    }
}
