/*
 * Acts on the CardsFragment it was built with and changes that fragment's counter and views
 * directly.
 */
package app.di;

import android.view.View;

import com.bratatix.ui.cards.cards.CardsFragment;

/**
 * The cards screen's "don't know" button (kind 1): reveals the card, counts it as not known and
 * turns the buttons to Next. Nothing happens past the last card.
 */
public final class AnswerButtonClickListener implements View.OnClickListener {
    /**
     * Typed Object but cast to CardsFragment on every click, so any other target throws
     * ClassCastException there.
     */
    public final Object target;
    public final int kind;

    public AnswerButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        CardsFragment fragment = (CardsFragment) target;
        // The same test as currentIndex < cards.size(); with an empty list the bound is -1, so no
        // tap does anything.
        if (fragment.currentIndex <= fragment.cards.size() - 1) {
            fragment.notifyCardChanged();
            // The counter is raised even when the binding is gone; only the label update is
            // skipped then.
            int incorrectAnswers = ++fragment.incorrectAnswers;
            if (fragment.binding != null) {
                fragment.binding.incorrectAnswers.setText(String.valueOf(incorrectAnswers));
            }
            fragment.setupNextButton();
        }
    }
}
