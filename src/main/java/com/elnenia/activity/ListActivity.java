/*
 * Shows a list of poems filtered by author or by type, chosen by the integer extra
 * com.elnenia.search. A value of 1 reads the author extra, 2 reads the type extra, and that value
 * is passed to PoemListFragment and also shown, translated, as the title. Selecting a poem in the
 * fragment calls back into onPoemSelected, which opens DetailActivity with the poem as an extra.
 */
package com.elnenia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import fragments.PoemListFragment;
import model.SongPoem;
import app.screens.BaseActivity;
import ui.ActivityUiUtils;

public class ListActivity extends BaseActivity implements PoemListFragment.OnPoemSelectListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ActivityUiUtils.initWindow(this);
        ActivityUiUtils.setTranslucentStatus(this);
        if (!ActivityUiUtils.setDarkStatusBarIcons(this)) {
            getWindow().setStatusBarColor(0x55000000);
        }

        TextView titleText = findViewById(R.id.tv_title);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        int searchType = intent.getIntExtra("com.elnenia.search", 0);
        PoemListFragment listFragment = null;
        if (searchType == 1) {
            String query = intent.getStringExtra("com.elnenia.author");
            listFragment = PoemListFragment.newInstance(searchType, query);
            // The fragment gets the raw query; only the displayed title is translated.
            titleText.setText(translate(query));
        } else if (searchType == 2) {
            String query = intent.getStringExtra("co.zhima.type");
            listFragment = PoemListFragment.newInstance(searchType, query);
            titleText.setText(translate(query));
        }

        getSupportFragmentManager().beginTransaction().add(R.id.list_container, listFragment).commit();
    }

    @Override
    public final void onPoemSelected(SongPoem poem) {
        Intent intent = new Intent(this, DetailActivity.class);
        // This is the same extra key SearchActivity uses when it opens DetailActivity.
        intent.putExtra("com.elnenia.songpoem", poem);
        startActivity(intent);
    }
}
