/*
 * Displays a list of GrammarItem entries in a RecyclerView, with one inflated item_grammar row per
 * entry. onCreateViewHolder inflates a row and keeps its three text views in a GrammarViewHolder.
 * onBindViewHolder fills those views from the item at that position and sends row clicks to the
 * listener given at construction, which decides what a tap does.
 */
package com.bratatix.ui.grammar;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import model.GrammarItem;

import java.util.List;

public final class GrammarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; getItemCount and onBindViewHolder read it directly, so a later
     * change to the list shows only after the adapter is notified.
     */
    public final List<GrammarItem> items;

    public final GrammarAdapter.OnGrammarItemClickListener listener;

    public GrammarAdapter(List<GrammarItem> items, OnGrammarItemClickListener listener) {
        super();

        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.item_grammar, parent, false);

        return new GrammarViewHolder(view);
    }

    @Override
    public void
    onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a GrammarViewHolder for every view
        // type.
        GrammarViewHolder viewHolder = (GrammarViewHolder) holder;

        GrammarItem item = items.get(position);
        int color = item.getColorRes();

        viewHolder.category.setText(item.getCategory());
        // The item's colour is a resource id; it is resolved to a colour value and wrapped in a
        // single-state list, so the category view's background is tinted with it.
        viewHolder.category.setBackgroundTintList(ColorStateList.valueOf(
                ContextCompat.getColor(viewHolder.itemView.getContext(), color)
        ));

        viewHolder.title.setText(viewHolder.itemView.getContext().getString(item.getTitleRes()));

        // The description id may be null; in that case the subtitle keeps whatever text it already
        // holds.
        Integer description = item.getDescriptionRes();
        if (description != null) {
            viewHolder.subtitle.setText(viewHolder.itemView.getContext().getString(description));
        }

        // Each bind sets a new listener that replaces the old one, so a tap on a recycled row
        // reports the item now bound to it.
        viewHolder.itemView.setOnClickListener(
                v -> listener.onGrammarItemClick(item)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class GrammarViewHolder extends RecyclerView.ViewHolder {

        public TextView category;

        public TextView title;

        public TextView subtitle;

        public GrammarViewHolder(View itemView) {
            super(itemView);

            category = itemView.findViewById(R.id.item_grammar_category);
            title = itemView.findViewById(R.id.item_grammar_title);
            subtitle = itemView.findViewById(R.id.item_grammar_subtitle);
        }
    }

    public interface OnGrammarItemClickListener {
        void onGrammarItemClick(@NonNull GrammarItem item);
    }
}
