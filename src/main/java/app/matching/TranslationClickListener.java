/*
 * Treats a clicked row as either the start of a pairing or its completion, depending on whether
 * the translations adapter already has a selected row.
 */
package app.matching;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Prompt;
import app.model2.Word;

import app.task.view.AnswerListener;

public final class TranslationClickListener implements MatchingAdapter.OnItemClickListener {
    public final MatchingView matchingView;

    public TranslationClickListener(MatchingView matchingView) {
        this.matchingView = matchingView;
    }

    @Override // app.matching.MatchingAdapter.OnItemClickListener
    public final void onItemClick(MatchingItem matchingItem, View view) {
        MatchingAdapter translationsAdapter = this.matchingView.translationsAdapter;
        // With no selected row, or no translations adapter yet, the click only highlights the row
        // in the words adapter that shares the clicked item's Word.text.
        if ((translationsAdapter != null ? translationsAdapter.getSelectedItem() : null) == null) {
            MatchingAdapter wordsAdapter = this.matchingView.wordsAdapter;
            if (wordsAdapter != null) {
                wordsAdapter.selectItem(matchingItem);
            }
            return;
        }
        Word word = matchingItem.word;
        Word selectedWord = null;
        MatchingAdapter translationsAdapter2 = this.matchingView.translationsAdapter;
        if (translationsAdapter2 != null) {
            MatchingItem selectedItem = translationsAdapter2.getSelectedItem();
            if (selectedItem != null) {
                selectedWord = selectedItem.word;
            }
        }
        // The pair is judged by Word equality rather than text, and two null Words also count as a
        // match.
        if (Intrinsics.areEqual(word, selectedWord)) {
            MatchingAdapter matchingAdapter = this.matchingView.wordsAdapter;
            if (matchingAdapter != null) {
                // completeItem on each adapter marks the first row with the clicked item's
                // Word.text as matched, which ends the selection when texts are unique, because
                // that row leaves state 2.
                matchingAdapter.completeItem(matchingItem);
            }
            MatchingAdapter matchingAdapter2 = this.matchingView.translationsAdapter;
            if (matchingAdapter2 != null) {
                matchingAdapter2.completeItem(matchingItem);
            }
            // The listener is optional; without one the match is still recorded in both adapters.
            AnswerListener listener = this.matchingView.getListener();
            if (listener == null) {
                return;
            }
            listener.onAnswer(new Prompt(true));
        } else {
            MatchingView matchingView = this.matchingView;
            // On a wrong pair the selection is kept, so the next click is checked against the same
            // selected row.
            view.startAnimation(AnimationUtils.loadAnimation(matchingView.getContext(), R.anim.shake_animation));
            AnswerListener listener2 = this.matchingView.getListener();
            if (listener2 == null) {
                return;
            }
            listener2.onAnswer(new Prompt(false));
        }
    }
}
