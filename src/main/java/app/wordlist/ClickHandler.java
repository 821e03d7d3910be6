/*
 * Routes one click to either a word row's speech callback or a letter view's selectLetter(),
 * chosen by kind at construction. target and payload are untyped, so each kind depends on the
 * creator passing the matching pair. SpeechWordViewHolder builds kind 0 with itself and its bound
 * Word.
 */
package app.wordlist;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model2.Notice;
import app.model2.Word;

import app.task.view.LetterAnswerView;

/** Shared click listener: kind 0 is a word's speech icon, any other kind a letter of a LetterAnswerView. */
public final class ClickHandler
implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickHandler(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested; every other value falls through to the letter branch.
        switch (this.kind) {
            case 0: {
                SpeechWordViewHolder holder = (SpeechWordViewHolder) this.target;
                Word item = (Word) this.payload;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                Function1<Word, Unit> onSpeechClick = holder.onSpeechClick;
                // A holder built without a speech callback swallows the click.
                if (onSpeechClick != null) {
                    onSpeechClick.invoke(item);
                }
                return;
            }
            default: {
                // Any non-zero kind must carry a LetterAnswerView target and a Notice payload, or
                // these casts throw ClassCastException.
                LetterAnswerView answerView = (LetterAnswerView) this.target;
                Notice letter = (Notice) this.payload;
                Intrinsics.checkNotNullParameter(answerView, "this$0");
                Intrinsics.checkNotNullParameter(letter, "$letter");
                answerView.selectLetter(letter);
                return;
            }
        }
    }
}
