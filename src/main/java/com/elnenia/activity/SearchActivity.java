/*
 * Searches poems as the user types. Each non-empty text change opens a DBManager, converts the key
 * to simplified Chinese outside CN locales, runs a LIKE query on poem name and poet name, and
 * replaces the list adapter with the results. The results are also stored in the activity's
 * results field, which the list's item click handler reads by position to open DetailActivity.
 * When a search finds nothing, the list shows the no-result view set as its empty view.
 */
package com.elnenia.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import adapters.SearchResultAdapter;
import app.converter.ChineseConverter;
import convert.ConversionType;
import com.elnenia.data.DBManager;
import model.SongPoem;
import app.screens.BaseActivity;
import ui.ActivityUiUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    public Button backButton;
    public EditText searchInput;
    public ListView resultList;

    /**
     * This list is replaced on every non-empty search, and its positions match the adapter built
     * from it.
     */
    public List<SongPoem> results;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ActivityUiUtils.initWindow(this);
        ActivityUiUtils.setTranslucentStatus(this);
        if (!ActivityUiUtils.setDarkStatusBarIcons(this)) {
            getWindow().setStatusBarColor(0x55000000);
        }

        backButton = findViewById(R.id.back_btn);
        searchInput = findViewById(R.id.bar_search_detail);
        resultList = findViewById(R.id.list_container);
        TextView noResultView = findViewById(R.id.tv_no_result);

        // The ListView swaps in the no-result view whenever its adapter has no rows.
        resultList.setEmptyView(noResultView);
        resultList.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(SearchActivity.this, DetailActivity.class);
            // The position indexes results directly, so results must be the same list the current
            // adapter shows.
            intent.putExtra("com.elnenia.songpoem", results.get(position));
            startActivity(intent);
        });
        backButton.setOnClickListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * The whole search runs synchronously inside onTextChanged, on the UI thread, once per edit.
     */
    public final class SearchTextWatcher implements TextWatcher {
        private final SearchActivity activity;

        public SearchTextWatcher(SearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            DBManager helper = new DBManager(activity);
            // Any locale whose country is not CN runs the key through ChineseConverter, traditional
            // to simplified as the database is, before querying.
            boolean convertRequired = !activity.getResources().getConfiguration().locale.getCountry().equals("CN");
            // The key is the full edited text, not just the changed range.
            String searchKey = s.toString();

            // Clearing the box returns before querying, so the previous results stay on screen.
            if (TextUtils.isEmpty(searchKey)) {
                return;
            }
            if (convertRequired) {
                try {
                    // Created lazily and shared through the static instance. On IOException the
                    // unconverted key is searched.
                    if (ChineseConverter.instance == null) {
                        ChineseConverter.instance = new ChineseConverter();
                    }
                    searchKey = ChineseConverter.instance.withType(ConversionType.HONGKONG_TO_SIMPLE).convert(searchKey);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The list stays empty if the query finds no rows or throws, so the adapter is still
            // replaced and the no-result view appears.
            List<SongPoem> poems = new ArrayList<>();
            String sql = "select name, poet_name, type, content, shangxi,yiwen,zhushi,poet_id,fav from poem where name like ? or poet_name like ?;";
            Cursor query = null;
            try {
                // Both placeholders get the key wrapped in % on each side, so typing 月 matches any
                // poem whose name or poet name contains it anywhere.
                query = helper.database.rawQuery(sql, new String[]{"%" + searchKey + "%", "%" + searchKey + "%"});
                if (query.moveToFirst()) {
                    // Presized to the row count once the cursor is known to have at least one row.
                    poems = new ArrayList<>(query.getCount());
                    do {
                        String name = query.getString(query.getColumnIndex("name"));
                        String author = query.getString(query.getColumnIndex("poet_name"));
                        String type = query.getString(query.getColumnIndex("type"));
                        String desc = query.getString(query.getColumnIndex("content"));
                        String comment = query.getString(query.getColumnIndex("shangxi"));
                        String trans = query.getString(query.getColumnIndex("yiwen"));
                        String explain = query.getString(query.getColumnIndex("zhushi"));
                        // Each column is looked up by name on every row and passed in the order
                        // the SongPoem constructor takes.
                        int authorId = query.getInt(query.getColumnIndex("poet_id"));
                        int fav = query.getInt(query.getColumnIndex("fav"));
                        poems.add(new SongPoem(name, author, type, desc, comment, trans, explain, authorId, fav));
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor even when reading a row throws.
                if (query != null) {
                    query.close();
                }
            }
            activity.results = poems;
            SearchResultAdapter adapter = new SearchResultAdapter(activity, activity.results);
            activity.resultList.setAdapter(adapter);
            // Each search builds a new adapter, so the result click listener is attached again
            // every time.
            adapter.resultClickListener = new SearchResultClickListener(this);
        }

        @Override
        public final void afterTextChanged(Editable s) {

        }

        public final class SearchResultClickListener implements SearchResultAdapter.OnResultClickListener {
            public final SearchTextWatcher watcher;

            public SearchResultClickListener(SearchTextWatcher watcher) {
                this.watcher = watcher;
            }
        }
    }
}
