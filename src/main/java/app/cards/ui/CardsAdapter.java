/*
 * Feeds a list of words to a RecyclerView; each item inflates the card layout, and its holder
 * caches the three text views. Binding fills the word and part-of-speech fields from the word at
 * that position, and fills the translation field from the word's example only when the position is
 * in the selected set.
 */
package app.cards.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;

import app.model2.Word;

public final class CardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The list is kept by reference, so getItemCount and onBindViewHolder see any later change its
     * owner makes to it.
     */
    public final List<Word> cards;
    public final LinkedHashSet selectedPositions;


    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText, typeText, translationText;

        public WordViewHolder(View view) {
            super(view);
            wordText = view.findViewById(R.id.word);
            typeText = view.findViewById(R.id.type);
            translationText = view.findViewById(R.id.translation);
        }
    }


    public CardsAdapter(List<Word> cards) {
        this.cards = cards;
        selectedPositions = new LinkedHashSet<>();
    }


    @Override
    public final int getItemCount() {
        return cards.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new WordViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Word word = cards.get(position);
        WordViewHolder wordViewHolder = (WordViewHolder) holder;

        Intrinsics.checkNotNullParameter(word, "item");

        wordViewHolder.wordText.setText(word.text);
        wordViewHolder.typeText.setText(word.partOfSpeech);

        // The translation is only shown for positions that were revealed
        boolean isSelected = selectedPositions.contains(position);
        // The field is set to an empty string rather than left alone, because a recycled holder
        // may still carry text from a selected position.
        wordViewHolder.translationText.setText(isSelected ? word.example : "");
    }

}
