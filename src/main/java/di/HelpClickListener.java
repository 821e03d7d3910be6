/*
 * Each tap first trims the picked letters until the view's check passes or none are left, then
 * picks one tile for the next letter of the word.
 */
package di;

import android.view.View;

import java.util.ArrayList;

import app.model2.Notice;
import app.task.view.LetterAnswerView;

/**
 * The letters question's help (kind 3): takes back the letters picked after the first wrong one,
 * then picks the tile of the next right letter.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final LetterAnswerView view;
    public final int kind;

    public HelpClickListener(LetterAnswerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String word = view.currentQuestion.word.text;
        ArrayList<Notice> selected = view.selectedLetters;
        // selected is the view's own list, so its size is read afresh after each removal.
        while (!selected.isEmpty() && !view.isAnswerCorrect()) {
            view.removeLastLetter();
        }
        // The whole word is already picked, so nothing is added; for example, three letters picked
        // for "cat".
        if (selected.size() >= word.length()) {
            return;
        }
        // For example "cat" with c and a picked: index 2 gives "t", matched exactly, case
        // included, against tiles not yet dismissed; the first match wins.
        String next = String.valueOf(word.charAt(selected.size()));
        for (Notice letter : view.shuffledLetters) {
            if (!letter.dismissed && letter.message.equals(next)) {
                view.selectLetter(letter);
                return;
            }
        }
    }
}
