/*
 * Feeds a ListView one row per SongPoem from the list it is given, and fills each row's title and
 * poet through BaseActivity.localize. The adapter stores the caller's list reference rather than a
 * copy. Rows are recycled, so every field of a reused row is written again in getView.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenia.songpoem.R;

import java.util.List;

import app.screens.BaseActivity;
import model.SongPoem;

/**
 * Rows of poem title and poet, converted as the screens' text is.
 */
public class SearchResultAdapter extends BaseAdapter {

    public interface OnResultClickListener {
    }

    public final Context context;
    public final List<SongPoem> poems;
    public OnResultClickListener resultClickListener;

    public SearchResultAdapter(Context context, List<SongPoem> poems) {
        this.context = context;
        this.poems = poems;
    }

    @Override
    public int getCount() {
        return poems.size();
    }

    @Override
    public Object getItem(int position) {
        return poems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id stays tied to a poem only while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled. A fresh row is inflated with attachToRoot false so that the
        // ListView itself adds it to the parent.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_poem, parent, false);
        SongPoem poem = poems.get(position);
        ((TextView) view.findViewById(R.id.item_title)).setText(BaseActivity.localize(context, poem.title));
        ((TextView) view.findViewById(R.id.item_poet)).setText(BaseActivity.localize(context, poem.author));
        return view;
    }
}
