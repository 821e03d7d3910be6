/*
 * Word row that adds a speech icon whose click passes the bound Word to the onSpeechClick
 * callback. It is used by WordAdapter when the list is not selectable.
 */
package app.wordlist;

import android.view.View;
import android.widget.ImageView;

import com.bratatix.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model2.Word;

public final class SpeechWordViewHolder extends WordViewHolder {
    public final Function1<Word, Unit> onSpeechClick;
    public ImageView speechIcon;

    public SpeechWordViewHolder(View view, Function1<? super Word, Unit> onSpeechClick) {
        super(view);
        this.onSpeechClick = (Function1<Word, Unit>) onSpeechClick;
        View speechIcon = view.findViewById(R.id.item_word_speech_icon);
        Intrinsics.checkNotNullExpressionValue(speechIcon, "itemView.findViewById(R.id.item_word_speech_icon)");
        this.speechIcon = (ImageView) speechIcon;
    }

    @Override
    public final void bind(Word word) {
        Intrinsics.checkNotNullParameter(word, "item");
        super.bind(word);
        // A new listener per bind captures this word, so a recycled holder never reports the word
        // it showed earlier.
        this.speechIcon.setOnClickListener(new ClickHandler(this, word, 0));
    }
}
