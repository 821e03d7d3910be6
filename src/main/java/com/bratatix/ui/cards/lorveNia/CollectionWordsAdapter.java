/*
 * Adapter that shows a list of Word items, each row with a remove button. It owns its items list:
 * submitList clears it, copies the new words in and rebinds every row. The fragment reads the same
 * list when saving and when choosing between the empty state and the list. The EmptyCallback given
 * at construction is kept in listener.
 */
package com.bratatix.ui.cards.lorveNia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cardscollection.WordRemoveListener;

import com.bratatix.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Word;


public final class CollectionWordsAdapter extends RecyclerView.Adapter {
    public final EmptyCallback listener;
    public ArrayList items;

    public CollectionWordsAdapter(EmptyCallback listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_word, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordViewHolder wordHolder = (WordViewHolder) holder;
        Word item = (Word) this.items.get(position);
        wordHolder.bind(item);
        View removeButton = wordHolder.removeButton;
        // The listener holds the row position as it was when this row was bound.
        removeButton.setOnClickListener(new WordRemoveListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void submitList(List<Word> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    public interface EmptyCallback {
        void onEmptyStateChanged();
    }

    /**
     * A ViewHolder describes an item view and metadata about its place within the RecyclerView.
     */
    public final class WordViewHolder extends app.wordlist.WordViewHolder {
        public ImageView removeButton;

        public WordViewHolder(View view) {
            super(view);
            // The row layout must contain an ImageView with this id; a view of another type fails
            // the cast here.
            View button = view.findViewById(R.id.item_word_remove_button);
            this.removeButton = (ImageView) button;
        }
    }
}
