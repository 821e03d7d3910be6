/*
 * Backs one column of a matching exercise as a RecyclerView adapter over a list of MatchingItem
 * objects. Each item's state field sets the background drawn for its row and whether the row can
 * be clicked. Clicks on idle rows go through MatchingClickListener to the OnItemClickListener
 * given at construction. Those handlers then call selectItem, getSelectedItem and completeItem to
 * change states. Every state change mutates the items in place and ends with notifyDataSetChanged,
 * so all rows rebind with their new backgrounds.
 */
package app.matching;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Word;

import java.util.Iterator;
import java.util.List;

public final class MatchingAdapter extends RecyclerView.Adapter<MatchingAdapter.ItemViewHolder> {
    /**
     * Assigned without copying, so callers holding the same list see each state change made here.
     */
    public final List<MatchingItem> items;
    public final OnItemClickListener listener;
    public final int itemHeight;

    public interface OnItemClickListener {
        void onItemClick(MatchingItem matchingItem, View view);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.title)");
            this.title = (TextView) findViewById;
        }
    }

    public MatchingAdapter(List<MatchingItem> items, int itemHeight, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(items, "data");
        this.items = items;
        this.itemHeight = itemHeight;
        this.listener = onItemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task_matching, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ItemViewHolder(inflate);
    }

    // Marks the items with the same word text as selected and every other unmatched item as idle.
    public final void selectItem(MatchingItem matchingItem) {
        // Comparison is by Word.text, and two null texts count as equal. Example with A idle, B
        // matched and C selected, called with A's text: A becomes 2, B stays 3 and C drops to 1.
        for (MatchingItem matchingItem2 : this.items) {
            Word word = matchingItem.word;
            String str = null;
            String str2 = word != null ? word.text : null;
            Word word2 = matchingItem2.word;
            if (word2 != null) {
                str = word2.text;
            }
            int i = 2;
            if (!Intrinsics.areEqual(str2, str)) {
                if (matchingItem2.state == 3) {
                    continue;
                }
                i = 1;
            }
            matchingItem2.state = i;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first row in list order with state 2, or null; the click listeners treat null as
     * nothing selected yet.
     */
    public final MatchingItem getSelectedItem() {
        Object obj;
        Iterator<MatchingItem> it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MatchingItem) obj).state == 2) {
                break;
            }
        }
        return (MatchingItem) obj;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        int i2;
        ItemViewHolder itemViewHolder2 = itemViewHolder;
        MatchingItem matchingItem = this.items.get(i);
        Intrinsics.checkNotNullParameter(matchingItem, "item");
        // Width -1 is MATCH_PARENT; height is the adapter's fixed itemHeight in pixels.
        itemViewHolder2.title.setLayoutParams(new FrameLayout.LayoutParams(-1, this.itemHeight));
        itemViewHolder2.title.setText(matchingItem.text);
        // Selected (2) maps to 1 and matched (3) maps to 2; idle and any other state take the
        // default branch.
        int indexOf = matchingItem.state - 1;
        if (indexOf != 1) {
            if (indexOf != 2) {
                itemViewHolder2.title.setBackgroundResource(R.drawable.shape_bg_task_matching_item_default);
                View view = itemViewHolder2.itemView;
                // Only default-branch rows are clickable, and a new listener on each bind keeps a
                // recycled holder from reporting the item it showed before.
                view.setOnClickListener(new MatchingClickListener(this, matchingItem, itemViewHolder2));
                return;
            }
            i2 = R.drawable.shape_bg_task_matching_item_completed;
        } else {
            i2 = R.drawable.shape_bg_task_matching_item_active;
        }
        itemViewHolder2.title.setBackgroundResource(i2);
        // Needed because a recycled holder may still carry the listener it was given while showing
        // an idle row.
        itemViewHolder2.itemView.setOnClickListener(null);
    }

    // Marks the first item with the same word text as matched.
    public final void completeItem(MatchingItem matchingItem) {
        // Stops at the first row whose Word.text equals the argument's, so with repeated texts
        // only the earliest row is marked. With no match nothing changes, though rows still
        // rebind.
        for (MatchingItem matchingItem2 : this.items) {
            Word word = matchingItem.word;
            String str = null;
            String str2 = word != null ? word.text : null;
            Word word2 = matchingItem2.word;
            if (word2 != null) {
                str = word2.text;
            }
            if (Intrinsics.areEqual(str2, str)) {
                matchingItem2.state = 3;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
