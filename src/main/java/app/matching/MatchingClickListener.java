/*
 * Bridges a row's click to the adapter's OnItemClickListener. It passes the MatchingItem captured
 * when the row was bound, together with that holder's itemView, which the handlers shake on a
 * wrong answer.
 */
package app.matching;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
public final class MatchingClickListener implements View.OnClickListener {
    public final MatchingAdapter adapter;
    public final MatchingAdapter.ItemViewHolder holder;
    public final MatchingItem item;

    public MatchingClickListener(MatchingAdapter matchingAdapter, MatchingItem matchingItem, MatchingAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = matchingAdapter;
        this.item = matchingItem;
        this.holder = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MatchingAdapter matchingAdapter = this.adapter;
        MatchingItem matchingItem = this.item;
        RecyclerView.ViewHolder itemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(matchingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(matchingItem, "$item");
        Intrinsics.checkNotNullParameter(itemViewHolder, "this$1");
        MatchingAdapter.OnItemClickListener listener = matchingAdapter.listener;
        View view2 = itemViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        // The holder's itemView is passed rather than the clicked view argument, and each bind
        // creates a new instance, so the item reported is the one from the most recent bind.
        listener.onItemClick(matchingItem, view2);
    }
}
