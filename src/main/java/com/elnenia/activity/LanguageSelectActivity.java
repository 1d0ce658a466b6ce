/*
 * Shows a list of display-language choices and reports whether the choice changed when the screen
 * is left. onCreate loads the list from a JSON asset, marks the stored choice in the adapter and
 * gives the adapter a shared callback group for its item clicks. The stored choice read at
 * creation stays in selectedLanguage, and onBackPressed compares it with the stored value at that
 * moment, so it only sees a change saved while the screen was open.
 */
package com.elnenia.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.Gson;
import com.elnenia.R;
import com.elnenia.adapter.LanguageSingleAdapter;
import com.elnenia.utils.LanguageConvertUtil;
import com.elnenia.utils.LanguageEntity;
import com.elnenia.utils.LanguageHelper;
import com.elnenia.utils.Utils;

import ids.IdDecoder;

import java.lang.reflect.Type;
import java.util.List;

import support.CallbackGroup;

import app.screens.BaseActivity;

import ui.ActivityUiUtils;

public class LanguageSelectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Snapshot of the stored choice; onCreate replaces this initial value before any comparison is
     * made.
     */
    public int selectedLanguage = LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET;
    public RecyclerView recyclerView;
    public LanguageSingleAdapter adapter;
    /**
     * Created once per activity and handed to the adapter in onCreate, so clicks from every row
     * reach the same object.
     */
    public final CallbackGroup listener = new CallbackGroup(this, 21);

    @Override
    public final void onBackPressed() {
        // A differing value means a new choice was saved after onCreate, for example 0 at creation
        // and 2 now; RESULT_OK and a long toast then tell the caller to react.
        if (selectedLanguage != LanguageHelper.getSelectedLanguage(this)) {
            setResult(RESULT_OK);

            Utils.showToastLong(this,
                    getString(0x7f15d79e ^ 0x567 ^ 0xbff ^ 0x1caa ^ IdDecoder.decode("\u06e7\u06e3\u06e6")));

        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_back) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);

        ActivityUiUtils.initWindow(this);
        ActivityUiUtils.setTranslucentStatus(this);
        ActivityUiUtils.setDarkStatusBarIcons(this);

        selectedLanguage = LanguageHelper.getSelectedLanguage(this);

        findViewById(0x7f1298c1 ^ 0xb56 ^ 0x265b ^ 0x131c ^ IdDecoder.decode("\u06df\u06e0\u06e7"))
                .setOnClickListener(this);

        TextView title = findViewById(R.id.tv_title);
        title.setText(LanguageConvertUtil.changeText2(this,
                getResources().getString(0x7f15b421 ^ 0xcde ^ 0x1d2d ^ 0x13ca ^ IdDecoder.decode("\u06e3\u06e5\u06e0"))
        ));

        recyclerView = findViewById(0x7f129e3c ^ 0x25b9 ^ IdDecoder.decode("\u06e4\u06e6\u06e6"));

        adapter = new LanguageSingleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.layer_language, null);
        // The divider cannot work without a drawable, so failing here with a message is clearer
        // than a later failure inside setDrawable.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);

        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);
        adapter.listener = listener;

        String array = LanguageHelper.getAssetArray(this);

        Gson gson = new Gson();
        // The generic list Type lets Gson build LanguageEntity objects for each element.
        Type listType = new LanguageListType().getType();
        List<LanguageEntity> languages = gson.fromJson(array, listType);

        // Only an entry whose type equals the stored choice sets selectedType; if none matches, it
        // keeps its earlier value, 0 for a new adapter.
        for (int i = 0; i < languages.size(); i++) {
            LanguageEntity le = languages.get(i);
            if (LanguageHelper.getSelectedLanguage(this) == le.getType()) {
                adapter.selectedType = le.getType();
            }
        }

        // The list is assigned after selectedType, so the full refresh draws every check icon from
        // the final state.
        adapter.languages = languages;
        adapter.notifyDataSetChanged();
    }
}
