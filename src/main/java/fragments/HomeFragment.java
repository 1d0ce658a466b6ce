/*
 * Reuses PoemListFragment's screen, but loads every poem through a null selection. It sends taps
 * to a host that must implement HomeFragmentListener rather than OnPoemSelectListener.
 */
package fragments;

import java.util.List;

import model.SongPoem;

/**
 * The poems tab: every poem of the bundled database; a tap goes to the host.
 */
public class HomeFragment extends PoemListFragment {

    public interface HomeFragmentListener {
        void onSongSelected(SongPoem songPoem);
    }

    @Override
    public List<SongPoem> loadPoems() {
        return loadPoems(requireContext(), null);
    }

    @Override
    public void onPoemSelected(SongPoem poem) {
        ((HomeFragmentListener) requireActivity()).onSongSelected(poem);
    }
}
