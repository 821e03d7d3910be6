/*
 * RecyclerView adapter for the user's word collections. The owner fills the items list directly
 * and then calls notifyDataSetChanged. Each bound row shows the collection name, its card count on
 * a colour-coded badge, and a dd.MM.yyyy date taken from the collection's version value. A per-row
 * click handler passes the bound collection to the listener given at construction.
 */
package app.cards.usercollections;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import app.model2.WordCollection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class CollectionsAdapter extends RecyclerView.Adapter {
    /**
     * The click handler reads this field on every click and skips the call when it is null.
     */
    public final CollectionClickListener listener;
    /**
     * Raw list that the observer clears and refills in place. onBindViewHolder casts each entry to
     * WordCollection, so any other type fails only at bind time.
     */
    public ArrayList items;

    public CollectionsAdapter(CollectionClickListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_collection, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CollectionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder viewHolder = (CollectionViewHolder)holder;
        WordCollection item = (WordCollection)this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        TextView cardsCountView = viewHolder.cardsCountView;
        String value = String.valueOf(item.words.size());
        cardsCountView.setText(value);
        int count = item.words.size();
        // The count badge colour depends on how many cards the collection holds
        if (0 <= count && 9 >= count) {
            viewHolder.tintBackground(viewHolder.cardsCountView, R.color.shamrock);
        } else if (10 <= count && 19 >= count) {
            viewHolder.tintBackground(viewHolder.cardsCountView, R.color.bright_sun);
        } else if (20 <= count && 29 >= count) {
            viewHolder.tintBackground(viewHolder.cardsCountView, R.color.yellow_orange);
        } else if (30 <= count) {
            viewHolder.tintBackground(viewHolder.cardsCountView, R.color.carnation);
        }

        viewHolder.nameView.setText(item.name);
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        // SimpleDateFormat formats a Long as milliseconds since the epoch, in the device's default
        // time zone.
        String formatDate = format.format(Long.valueOf(item.version));
        viewHolder.dateView.setText(formatDate);
        // A fresh listener is set on each bind so that a recycled row view reports the collection
        // it shows now, not the one it was first bound to.
        viewHolder.itemView.setOnClickListener(new CollectionItemClickListener(this, item));
    }

    public final class CollectionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView cardsCountView;
        public TextView dateView;

        /**
         * Finds the three text views once per inflated row. The not-null checks fail at once if
         * the layout lacks any of these ids.
         */
        public CollectionViewHolder(View view) {
            super(view);
            View value = view.findViewById(R.id.collection_name);
            Intrinsics.checkNotNullExpressionValue(value, "itemView.findViewById(R.id.collection_name)");
            this.nameView = (TextView)value;
            View countView = view.findViewById(R.id.collection_cards_count);
            Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.collection_cards_count)");
            this.cardsCountView = (TextView)countView;
            View creationDateView = view.findViewById(R.id.collection_date_creation);
            Intrinsics.checkNotNullExpressionValue(creationDateView, "itemView.findViewById(R.\u2026collection_date_creation)");
            this.dateView = (TextView)creationDateView;
        }

        /**
         * Resolves the colour resource through the row's context and sets it as the background
         * tint, so the view's existing background is recoloured rather than replaced.
         */
        public final void tintBackground(View view, int color) {
            ColorStateList list = ContextCompat.getColorStateList(this.itemView.getContext(), color);
            view.setBackgroundTintList(list);
        }
    }

    public interface CollectionClickListener {
        void onCollectionSelected(WordCollection collection);
    }
}
