/*
 * Ties one fixed row position to a click. On each tap it reads the adapter's listener field as it
 * stands at that moment, so the listener must be set before the first tap.
 */
package items;

import android.view.View;

import com.elnenia.adapter.LanguageSingleAdapter;

/**
 * Reports a tapped language row to the adapter's listener.
 */
public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageSingleAdapter adapter;
    public final int position;

    public LanguageItemClickListener(LanguageSingleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
