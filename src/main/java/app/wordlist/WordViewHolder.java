/*
 * Base word row: finds the shared text views once, then fills them for each word in bind(). The
 * row shows the word text, a one-letter part-of-speech badge with its own tint, and the
 * transcription field as a formatted examples block. Subclasses call super.bind() before adding
 * their own controls. The examples view is optional, so every use of it is null-checked.
 */
package app.wordlist;

import android.view.View;
import android.widget.TextView;

import app.extensions.ViewHelpers;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Word;

import app.text.StringUtils;

import java.util.List;

public class WordViewHolder extends RecyclerView.ViewHolder {
    public TextView wordView;
    public TextView translationView;
    public TextView typeView;
    public TextView examplesView;

    public WordViewHolder(View view) {
        super(view);
        View wordView = view.findViewById(R.id.item_word);
        Intrinsics.checkNotNullExpressionValue(wordView, "itemView.findViewById(R.id.item_word)");
        this.wordView = (TextView) wordView;
        View translationView = view.findViewById(R.id.item_word_translation);
        Intrinsics.checkNotNullExpressionValue(translationView, "itemView.findViewById(R.id.item_word_translation)");
        this.translationView = (TextView) translationView;
        View typeView = view.findViewById(R.id.item_word_type);
        Intrinsics.checkNotNullExpressionValue(typeView, "itemView.findViewById(R.id.item_word_type)");
        this.typeView = (TextView) typeView;
        // Not checked like the others; it stays null when a layout lacks this id.
        this.examplesView = (TextView) view.findViewById(R.id.item_word_examples);
    }

    public void bind(Word word) {
        Intrinsics.checkNotNullParameter(word, "item");
        this.wordView.setText(word.text);
        // The translation view is filled from word.example.
        this.translationView.setText(word.example);
        // "verb" and "phrasal_verb" share the V badge. Any other value, including null, falls to
        // N.
        if (Intrinsics.areEqual(word.partOfSpeech, "verb") || Intrinsics.areEqual(word.partOfSpeech, "phrasal_verb")) {
            this.typeView.setText("V");
            this.typeView.setBackgroundTintList(ContextCompat.getColorStateList(this.itemView.getContext(), R.color.shamrock));
        } else if (Intrinsics.areEqual(word.partOfSpeech, "adjective")) {
            this.typeView.setText("A");
            this.typeView.setBackgroundTintList(ContextCompat.getColorStateList(this.itemView.getContext(), R.color.carnation));
        } else {
            this.typeView.setText("N");
            this.typeView.setBackgroundTintList(ContextCompat.getColorStateList(this.itemView.getContext(), R.color.bright_sun));
        }
        String transcription = word.transcription;
        // An empty transcription hides the examples block and returns early, skipping the show
        // step at the end.
        if (transcription.length() <= 0) {
            TextView examplesView = this.examplesView;
            if (examplesView != null) {
                ViewHelpers.hide(examplesView);
                return;
            }
            return;
        }
        // Entries separated by ";" alternate between a phrase and its meaning
        if (StringUtils.contains(transcription, ";")) {
            List parts = StringUtils.split(transcription, new String[]{";"});
            StringBuilder sb = new StringBuilder();
            int size = parts.size();
            for (int i = 0; i < size; i++) {
                if (i % 2 == 0) {
                    sb.append(StringUtils.trim((String) parts.get(i)).toString());
                } else {
                    sb.append(new StringBuilder(" \u2060\u2014 ").append(StringUtils.trim((String) parts.get(i)).toString()).toString());
                    if (i != CollectionsKt.getLastIndex(parts)) {
                        sb.append("\n\n");
                    }
                }
            }
            TextView examplesView = this.examplesView;
            if (examplesView != null) {
                examplesView.setText(sb.toString());
            }
        } else {
            TextView examplesView = this.examplesView;
            if (examplesView != null) {
                examplesView.setText(StringUtils.trim(transcription).toString());
            }
        }
        TextView examplesView = this.examplesView;
        if (examplesView != null) {
            // Reached only for a non-empty transcription, making a block hidden by an earlier bind
            // visible again.
            ViewHelpers.show(examplesView);
        }
    }
}
