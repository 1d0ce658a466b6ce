/*
 * Shows a ListView of poems read from the bundled database and reports a tapped poem to the host.
 * newInstance stores a search type and a query as arguments. onCreateView calls the overridable
 * loadPoems, which turns those arguments into a where clause for the static query, and then wraps
 * the result in SearchResultAdapter. Subclasses such as HomeFragment change what is loaded and
 * where taps go by overriding the two instance methods.
 */
package fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import adapters.SearchResultAdapter;

import com.elnenia.data.DBManager;
import com.elnenia.songpoem.R;

import java.util.ArrayList;
import java.util.List;

import model.SongPoem;

/**
 * Lists the poems of one poet (search type 1) or of one type (search type 2) and hands a tapped
 * poem to the host.
 */
public class PoemListFragment extends Fragment {

    public interface OnPoemSelectListener {
        void onPoemSelected(SongPoem poem);
    }

    /**
     * Arguments in a Bundle survive the fragment being recreated by the framework, which a
     * constructor parameter would not.
     */
    public static PoemListFragment newInstance(int searchType, String query) {
        PoemListFragment fragment = new PoemListFragment();
        Bundle args = new Bundle();
        args.putInt("searchType", searchType);
        args.putString("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The poems of the bundled database in table order, all of them for a null selection.
     */
    public static List<SongPoem> loadPoems(Context context, String selection, String... args) {
        // The column order here fixes the cursor indexes read below: 0 to 6 are strings, 7 is
        // poet_id and 8 is fav.
        String sql = "select name, poet_name, type, content, shangxi, yiwen, zhushi, poet_id, fav from poem";
        List<SongPoem> poems = new ArrayList<>();
        SQLiteDatabase database = new DBManager(context).database;
        // A non-null selection is appended after where, and its ? placeholders are filled from
        // args in order. For example, poet_name = ? is bound to the query as its one argument.
        try (Cursor cursor = database.rawQuery(selection == null ? sql : sql + " where " + selection, args)) {
            while (cursor.moveToNext()) {
                poems.add(new SongPoem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getInt(7), cursor.getInt(8)));
            }
        } finally {
            // Runs after try-with-resources has closed the cursor, and also when reading a row
            // throws.
            database.close();
        }
        return poems;
    }

    public List<SongPoem> loadPoems() {
        // Throws if the fragment was given no arguments, as happens when it is not built through
        // newInstance.
        Bundle args = requireArguments();
        // Any search type other than 1 filters by type, so 2 is never checked for itself.
        String selection = args.getInt("searchType") == 1 ? "poet_name = ?" : "type = ?";
        return loadPoems(requireContext(), selection, args.getString("query"));
    }

    /**
     * The default tap handler needs a host that implements OnPoemSelectListener; subclasses
     * override it to send taps elsewhere.
     */
    public void onPoemSelected(SongPoem poem) {
        ((OnPoemSelectListener) requireActivity()).onPoemSelected(poem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a ListView, as this cast assumes.
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_poem_list, container, false);
        // The query runs on the main thread each time the view is created.
        List<SongPoem> poems = loadPoems();
        listView.setAdapter(new SearchResultAdapter(requireContext(), poems));
        // The adapter is backed by the same list, so the tapped position maps straight to its
        // poem.
        listView.setOnItemClickListener((parent, view, position, id) -> onPoemSelected(poems.get(position)));
        return listView;
    }
}
