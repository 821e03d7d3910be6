/*
 * Mirrors TranslationClickListener with the columns swapped. A click either highlights a row in
 * the translations adapter or, when the words adapter already has a selection, checks the clicked
 * item's Word against it.
 */
package app.matching;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Prompt;
import app.model2.Word;

import app.task.view.AnswerListener;

public final class WordClickListener implements MatchingAdapter.OnItemClickListener {
    public final MatchingView matchingView;

    public WordClickListener(MatchingView matchingView) {
        this.matchingView = matchingView;
    }

    @Override // app.matching.MatchingAdapter.OnItemClickListener
    public void onItemClick(MatchingItem matchingItem, View view) {
        MatchingAdapter wordsAdapter = this.matchingView.wordsAdapter;
        Word selectedWord = null;
        // The value is null when no row is selected or the words adapter is not set yet; either
        // way the click only selects the same-text row in the translations adapter.
        if ((wordsAdapter != null ? wordsAdapter.getSelectedItem() : null) == null) {
            MatchingAdapter translationsAdapter = this.matchingView.translationsAdapter;
            if (translationsAdapter != null) {
                translationsAdapter.selectItem(matchingItem);
                return;
            }
            return;
        }
        Word word = matchingItem.word;
        MatchingAdapter wordsAdapter2 = this.matchingView.wordsAdapter;
        if (wordsAdapter2 != null) {
            MatchingItem selectedItem = wordsAdapter2.getSelectedItem();
            if (selectedItem != null) {
                selectedWord = selectedItem.word;
            }
        }
        // areEqual treats two null Words as a match and otherwise uses Word.equals.
        if (Intrinsics.areEqual(word, selectedWord)) {
            MatchingAdapter translationsAdapter2 = this.matchingView.translationsAdapter;
            if (translationsAdapter2 != null) {
                // The translations adapter is completed before the words adapter, the reverse of
                // TranslationClickListener's order; each call ends in a full rebind.
                translationsAdapter2.completeItem(matchingItem);
            }
            MatchingAdapter wordsAdapter3 = this.matchingView.wordsAdapter;
            if (wordsAdapter3 != null) {
                wordsAdapter3.completeItem(matchingItem);
            }
            AnswerListener listener = this.matchingView.getListener();
            if (listener != null) {
                listener.onAnswer(new Prompt(true));
            }
        } else {
            MatchingView matchingView = this.matchingView;
            // The shake runs on the clicked row's view and no state changes, so the selection
            // stays for another try.
            view.startAnimation(AnimationUtils.loadAnimation(matchingView.getContext(), R.anim.shake_animation));
            AnswerListener listener2 = this.matchingView.getListener();
            if (listener2 != null) {
                listener2.onAnswer(new Prompt(false));
            }
        }
    }
}
