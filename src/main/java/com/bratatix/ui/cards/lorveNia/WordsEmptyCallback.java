/*
 * Adapter callback, used when picked words build the adapter, that reruns the fragment's
 * updateEmptyState whenever the adapter calls it.
 */
package com.bratatix.ui.cards.lorveNia;

public final class WordsEmptyCallback implements CollectionWordsAdapter.EmptyCallback {
    public final AddEditCardsCollectionFragment fragment;

    public WordsEmptyCallback(AddEditCardsCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEmptyStateChanged() {
        AddEditCardsCollectionFragment.updateEmptyState(this.fragment);
    }
}
