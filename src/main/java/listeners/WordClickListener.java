/*
 * Hands each word the adapter reports straight to the result fragment's speakWord, which does the
 * speaking; the listener keeps nothing but the fragment it was given.
 */
package listeners;

import com.bratatix.ui.cards.result.CardsResultFragment;

import adapters.WordListAdapter;
import app.model2.Word;

/** A tap on a word of the cards result: the word is spoken. */
public final class WordClickListener implements WordListAdapter.WordSelectCallback {
    public final CardsResultFragment fragment;

    public WordClickListener(CardsResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordSelected(Word word) {
        fragment.speakWord(word);
    }
}
