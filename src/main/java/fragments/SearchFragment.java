/*
 * Inflates the search tab, and makes a tap on its search bar start SearchActivity from the host
 * activity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnenia.activity.SearchActivity;
import com.elnenia.songpoem.R;

/**
 * The search tab: its search bar opens SearchActivity.
 */
public class SearchFragment extends Fragment {

    public interface SongClickListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // getActivity is read at tap time, while the fragment is attached to its host.
        view.findViewById(R.id.search_bar).setOnClickListener(v -> startActivity(new Intent(getActivity(), SearchActivity.class)));
        return view;
    }
}
