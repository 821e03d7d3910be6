/*
 * A tap removes at most one letter; with nothing picked it does nothing, so removeLastLetter is
 * never called on an empty selection.
 */
package listeners;

import android.view.View;

import app.task.view.LetterAnswerView;

/** The letters question's backspace (kind 1): takes back the last letter picked, if any. */
public final class BackspaceClickListener implements View.OnClickListener {
    public final LetterAnswerView view;
    public final int kind;

    public BackspaceClickListener(LetterAnswerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (!view.selectedLetters.isEmpty()) {
            view.removeLastLetter();
        }
    }
}
