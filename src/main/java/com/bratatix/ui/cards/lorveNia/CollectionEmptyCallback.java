/*
 * Adapter callback that refreshes the fragment's empty state or list through updateEmptyState
 * whenever the adapter calls it.
 */
package com.bratatix.ui.cards.lorveNia;

public final class CollectionEmptyCallback implements CollectionWordsAdapter.EmptyCallback {
    public final AddEditCardsCollectionFragment fragment;

    public CollectionEmptyCallback(AddEditCardsCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEmptyStateChanged() {
        AddEditCardsCollectionFragment.updateEmptyState(this.fragment);
    }
}
