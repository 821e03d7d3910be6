/*
 * Reports the search box's text to the dictionary fragment after every edit.
 */
package app.dictionary;

import android.text.Editable;

import com.bratatix.ui.dictionary.DictionaryFragment;

import app.ui.EmptyTextWatcher;

/** Hands each change of the dictionary's search text to the screen; an empty text clears the search. */
public final class SearchTextWatcher extends EmptyTextWatcher {
    public final DictionaryFragment fragment;

    public SearchTextWatcher(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Only the empty string becomes null; text made only of spaces, such as "  ", is passed on
        // unchanged.
        fragment.onSearchQueryChanged(text.isEmpty() ? null : text);
    }
}
