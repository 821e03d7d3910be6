/*
 * Each listener holds one adapter and one position fixed at construction. onClick removes that
 * item first, then notifies the adapter, then calls the adapter's listener, so the empty-state
 * check already sees the shortened list.
 */
package cardscollection;

import android.view.View;

import com.bratatix.ui.cards.lorveNia.CollectionWordsAdapter;

/**
 * A word row's remove button: drops the word at the row's position, redraws the list (so every row
 * is bound again with its new position) and lets the screen refresh its empty state.
 */
public final class WordRemoveListener implements View.OnClickListener {
    public final CollectionWordsAdapter adapter;
    public final int position;

    public WordRemoveListener(CollectionWordsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        adapter.listener.onEmptyStateChanged();
    }
}
