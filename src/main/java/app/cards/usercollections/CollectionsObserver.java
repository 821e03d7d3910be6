/*
 * Handles the results of loading the user's collections. On the first success it creates the
 * adapter and attaches it to the fragment's list. Each success replaces the adapter's items with
 * the delivered list, then shows either the empty-state view or the list depending on whether any
 * items remain. An error is handed to the fragment's showError.
 */
package app.cards.usercollections;

import android.widget.LinearLayout;

import app.extensions.ViewHelpers;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ErrorResult;

import app.result.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import databinding.CardsUserCollectionsBinding;

import app.fragments.BaseFragment;

public final class CollectionsObserver extends ResultObserver {
    public final UserCollectionsFragment fragment;

    @Override
    public final void onSuccess(Object data) {
        // The success data must be a List whose elements the adapter can cast to WordCollection
        // when binding.
        List it = (List)data;
        UserCollectionsFragment fragment = this.fragment;
        // The adapter is stored on the fragment, so later results reuse the same instance instead
        // of creating a new one.
        if (fragment.adapter == null) {
            fragment.adapter = new CollectionsAdapter(new CollectionNavigator(fragment));
            CardsUserCollectionsBinding binding = fragment.binding;
            RecyclerView collectionsRv;
            if (binding != null) {
                collectionsRv = (RecyclerView)binding.collectionsRv;
            } else {
                collectionsRv = null;
            }

            if (collectionsRv != null) {
                collectionsRv.setAdapter(fragment.adapter);
            }
        }

        CollectionsAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // Clearing and refilling the same list instance keeps the adapter's reference valid.
            // notifyDataSetChanged then rebinds all visible rows.
            adapter.items.clear();
            adapter.items.addAll(it);
            adapter.notifyDataSetChanged();
        }

        CollectionsAdapter currentAdapter = this.fragment.adapter;
        ArrayList items;
        int size;
        if (currentAdapter != null && (items = currentAdapter.items) != null) {
            size = items.size();
        } else {
            size = 0;
        }

        // ViewHelpers.show shows a view, ViewHelpers.hide hides it
        if (size == 0) {
            CardsUserCollectionsBinding binding = this.fragment.binding;
            if (binding != null) {
                LinearLayout emptyStateView = (LinearLayout)binding.emptyStateView;
                if (emptyStateView != null) {
                    ViewHelpers.show(emptyStateView);
                }
            }

            CardsUserCollectionsBinding rvBinding = this.fragment.binding;
            if (rvBinding != null) {
                RecyclerView collectionsRv = (RecyclerView)rvBinding.collectionsRv;
                if (collectionsRv != null) {
                    ViewHelpers.hide(collectionsRv);
                }
            }
        } else {
            CardsUserCollectionsBinding binding = this.fragment.binding;
            if (binding != null) {
                LinearLayout emptyStateView = (LinearLayout)binding.emptyStateView;
                if (emptyStateView != null) {
                    ViewHelpers.hide(emptyStateView);
                }
            }

            CardsUserCollectionsBinding rvBinding = this.fragment.binding;
            if (rvBinding != null) {
                RecyclerView collectionsRv = (RecyclerView)rvBinding.collectionsRv;
                if (collectionsRv != null) {
                    ViewHelpers.show(collectionsRv);
                }
            }
        }
    }

    public CollectionsObserver(UserCollectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorResult it) {
        BaseFragment baseFragment = this.fragment;
        int stateKey = UserCollectionsFragment.stateKey;

        // The error is only reported; the visibility of the list and the empty-state view is left
        // as it was.
        baseFragment.showError(it);
    }
}
