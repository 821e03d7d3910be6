/*
 * Handles a click in one of three ways, picked by the type code given at construction. The stored
 * target is cast to whatever class that case needs. Type 0 moves the NavController up one
 * destination. Type 1 reports Difficulty.EASY to a DifficultySheet's listener. Any other type
 * fills a LetterAnswerView with the letters of its current word, locks and tints it, marks its
 * shuffled letters, and reports to its answer listener.
 */
package app.fragments;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.Difficulty;
import app.model2.Notice;
import app.model2.Prompt;
import app.model2.Word;
import app.model2.WordGroup;

import app.settings.DifficultySheet;

import app.task.view.AnswerListener;
import app.task.view.LetterAnswerView;

/**
 * Handler chosen by type. 0 expects the NavController object, 1 a DifficultySheet, and any other value a
 * LetterAnswerView. A mismatched target throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Held as Object so one class can serve every case; onClick casts it according to type.
     */
    public final Object target;
    public final int type;

    public ActionClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavController navController = (NavController) this.target;
                Intrinsics.checkNotNullParameter(navController, "$navController");
                navController.navigateUp();
                return;
            case 1:
                DifficultySheet sheet = (DifficultySheet) this.target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                DifficultySheet.Listener listener = sheet.listener;
                // With no listener set, this click does nothing.
                if (listener != null) {
                    listener.onDifficultySelected(Difficulty.EASY);
                }
                return;
            default:
                LetterAnswerView answerView = (LetterAnswerView) this.target;
                Intrinsics.checkNotNullParameter(answerView, "this$0");
                // The list is cleared first, so afterwards it holds only the letters of the
                // current word.
                answerView.selectedLetters.clear();
                WordGroup wordGroup = answerView.currentQuestion;
                Word word;
                String text;
                if (wordGroup != null && (word = wordGroup.word) != null) {
                    text = word.text;
                } else {
                    text = null;
                }
                // A missing question or word becomes the empty string, so the loop adds nothing
                // and the answer stays empty.
                String str = text != null ? text : "";
                int length = str.length();
                // Adds one dismissed Notice per character, in order; for the word "cat" the list
                // ends as "c", "a", "t".
                for (int index = 0; index < length; index++) {
                    char charAt = str.charAt(index);
                    Notice notice = new Notice();
                    String valueOf = String.valueOf(charAt);
                    Intrinsics.checkNotNullParameter(valueOf, "<set-?>");
                    notice.message = valueOf;
                    notice.dismissed = true;
                    answerView.selectedLetters.add(notice);
                }
                // Clicks are turned off before the answer letters are redrawn and tinted with
                // true, so the filled answer cannot be edited afterwards.
                answerView.disableClickListeners();
                answerView.updateAnswerLetters();
                answerView.tintAnswerLetters(true);
                ArrayList shuffledLetters = answerView.shuffledLetters;
                // shuffledLetters must be set before this click; otherwise an
                // UninitializedPropertyAccessException is thrown and the steps below never run.
                if (shuffledLetters == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shuffledLetters");
                    throw null;
                }
                Iterator it = shuffledLetters.iterator();
                while (it.hasNext()) {
                    ((Notice) it.next()).dismissed = true;
                }
                answerView.updateShuffledLetters();
                AnswerListener answerListener = answerView.getListener();
                // The listener, if one is set, receives a Prompt constructed with false.
                if (answerListener != null) {
                    answerListener.onAnswer(new Prompt(false));
                }
                return;
        }
    }
}
