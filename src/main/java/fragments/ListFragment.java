/*
 * Builds the list tab from two distinct-value queries on the poem table, one on type and one on
 * poet_name, and shows each in its own ListView. The host activity must implement
 * ListClickListener, or the cast in onCreateView fails. Each query opens its own database
 * connection and closes it before returning, so no connection outlives loadColumn.
 */
package fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.elnenia.data.DBManager;
import com.elnenia.songpoem.R;

import java.util.ArrayList;
import java.util.List;

import app.screens.BaseActivity;

/**
 * The list tab: the poem types beside the poets; a tap on either goes to the host.
 */
public class ListFragment extends Fragment {

    public interface ListClickListener {
        void onTypeSelected(String type);

        void onAuthorSelected(String author);
    }

    /**
     * The distinct values of one column of the poem table, in table order.
     */
    public static List<String> loadColumn(Context context, String column) {
        List<String> values = new ArrayList<>();
        // A new DBManager on every call; the finally block closes this connection even when the
        // query throws.
        SQLiteDatabase database = new DBManager(context).database;
        // The column name is joined into the SQL text, so it must name an existing column of the
        // poem table, or rawQuery throws.
        try (Cursor cursor = database.rawQuery("select distinct " + column + " from poem", null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        } finally {
            database.close();
        }
        return values;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The cast comes before any list work, so a host without ListClickListener fails at once
        // with ClassCastException.
        ListClickListener host = (ListClickListener) requireActivity();
        List<String> types = loadColumn(requireContext(), "type");
        List<String> poets = loadColumn(requireContext(), "poet_name");
        ListView typeList = view.findViewById(R.id.type_list);
        ListView poetList = view.findViewById(R.id.poet_list);
        // The adapters get localized copies of the same length and order, so a row's position
        // still indexes types and poets.
        typeList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, localize(types)));
        poetList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, localize(poets)));
        // The host gets the stored value; only the rows show the converted text.
        typeList.setOnItemClickListener((parent, v, position, id) -> host.onTypeSelected(types.get(position)));
        poetList.setOnItemClickListener((parent, v, position, id) -> host.onAuthorSelected(poets.get(position)));
        return view;
    }

    /**
     * Converts each value in order into a new list of the same size, which keeps positions aligned
     * with the source. It needs the fragment attached, or requireContext throws.
     */
    public final List<String> localize(List<String> values) {
        List<String> shown = new ArrayList<>();
        for (String value : values) {
            shown.add(BaseActivity.localize(requireContext(), value));
        }
        return shown;
    }
}
