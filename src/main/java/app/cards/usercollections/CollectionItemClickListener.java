/*
 * Click handler for one row of the collections list. It holds the adapter and that row's
 * WordCollection, and on a click it passes the collection to the adapter's listener.
 */
package app.cards.usercollections;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model2.WordCollection;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionsAdapter adapter;
    public final WordCollection item;

    @Override
    public final void onClick(View it) {
        CollectionsAdapter adapter = this.adapter;
        WordCollection item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        CollectionsAdapter.CollectionClickListener listener = adapter.listener;
        // A null listener turns the click into a no-op instead of an error.
        if (listener != null) {
            listener.onCollectionSelected(item);
        }
    }

    public CollectionItemClickListener(CollectionsAdapter adapter, WordCollection item) {
        this.adapter = adapter;
        this.item = item;
    }
}
