/*
 * Forwards a debounced click on the bound view to MoreFragment.onViewClicked.
 */
package com.elnenia.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BeianClickListener extends DebouncingOnClickListener {
    public final MoreFragment fragment;

    public BeianClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Passes the view through so onViewClicked can tell the row apart by its id.
        this.fragment.onViewClicked(view);
    }
}
