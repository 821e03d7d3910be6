/*
 * Handles a tap on the answer control of the card screen. While the current index still points at
 * a card, it tells the fragment the card changed, raises the fragment's correct-answer count,
 * shows the new count in the counter view when a binding exists, and lets the fragment set up its
 * next button.
 */
package app.cards.ui;

import android.view.View;
import android.widget.TextView;

import com.bratatix.ui.cards.cards.CardsFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.model2.Word;
import app.ui.binding.CardsBinding;

public final class AnswerClickListener implements View.OnClickListener {

    public final CardsFragment fragment;


    public AnswerClickListener(CardsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CardsFragment fragment = this.fragment;
        int INITIAL_INDEX = CardsFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        int currentIndex = fragment.currentIndex;
        List<Word> cards = fragment.cards;

        // An unset card list is reported as an uninitialized-property error rather than a plain
        // null access.
        if (cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cards");
            throw null;
        }

        // An index beyond the last card (size minus one) makes the tap do nothing at all.
        if (currentIndex <= (cards.size() - 1)) {
            TextView body;

            fragment.notifyCardChanged();

            int correctAnswers = ++fragment.correctAnswers;
            CardsBinding binding = fragment.binding;
            if (binding != null) {
                body = binding.counter;
            } else {
                body = null;
            }
            if (body != null) {
                body.setText(String.valueOf(correctAnswers));
            }

            fragment.setupNextButton();
        }

    }

}
