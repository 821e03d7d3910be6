/*
 * Routes the dictionary list's row actions to its fragment.
 */
package app.dictionary;

import com.bratatix.ui.dictionary.DictionaryFragment;

import app.model2.Word;
import app.wordlist.WordAdapter;

/** The dictionary's row actions: the speech icon speaks the word; a ticked box refreshes the Save item. */
public final class SelectionListener implements WordAdapter.OnWordActionListener {
    public final DictionaryFragment fragment;

    public SelectionListener(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordClicked(Word word) {
        fragment.speakWord(word);
    }

    @Override
    public void onWordSelectionChanged(Word word) {
        // Runs on every tick and untick; invalidateOptionsMenu makes the activity prepare its
        // options menu again, so the menu reflects the new selection.
        fragment.requireActivity().invalidateOptionsMenu();
    }
}
