/*
 * Screen listing the user's word collections. The constructor sets up a lazy view model scoped to
 * this fragment. onCreateView builds the view binding once and reuses it afterwards. onViewCreated
 * configures the list, subscribes a CollectionsObserver to the view model's collections LiveData,
 * sets an initial DataResult and starts loading. CollectionsObserver and CollectionNavigator read
 * the adapter and binding fields directly, so these fields are state shared with them.
 */
package app.cards.usercollections;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import app.result.DataResult;


import com.bratatix.R;
import com.bratatix.ui.cards.collections.user.CardsUserCollectionsViewModel;

import kotlin.jvm.internal.Intrinsics;
import databinding.CardsUserCollectionsBinding;

import app.fragments.BaseFragment;

import app.ui.PaddingDecoration;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class UserCollectionsFragment extends BaseFragment {
    public static final int stateKey;
    /**
     * Created by CollectionsObserver on the first successful result and reused after that.
     */
    public CollectionsAdapter adapter;
    /**
     * Kept across view recreations: once set, onCreateView returns its existing root instead of
     * inflating the layout again.
     */
    public CardsUserCollectionsBinding binding;
    public final ViewModelLazy viewModel$delegate;

    static {
        stateKey = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            View view = inflater.inflate(R.layout.fragment_cards_user_collections, container, false);
            // missingId records which lookup is in progress, checking collections_rv first and
            // then empty_state_view. The exception therefore names the first required child that
            // was not found.
            int missingId = R.id.collections_rv;
            RecyclerView collectionsRv = (RecyclerView)ViewBindings.findChildViewById(view, R.id.collections_rv);
            if (collectionsRv != null) {
                missingId = R.id.empty_state_view;
                LinearLayout emptyStateView = (LinearLayout)ViewBindings.findChildViewById(view, R.id.empty_state_view);
                if (emptyStateView != null) {
                    this.binding = new CardsUserCollectionsBinding((ConstraintLayout)view, collectionsRv, emptyStateView);
                    CardsUserCollectionsBinding newBinding = this.binding;
                    return newBinding != null ? (ConstraintLayout)newBinding.root : null;
                }
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        CardsUserCollectionsBinding existingBinding = this.binding;
        return existingBinding != null ? (ConstraintLayout)existingBinding.root : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Called for its check only: requireActivity throws IllegalStateException if the fragment
        // has no host activity.
        this.requireActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        CardsUserCollectionsBinding currentBinding = this.binding;
        RecyclerView collectionsRv;
        if (currentBinding != null) {
            collectionsRv = (RecyclerView)currentBinding.collectionsRv;
        } else {
            collectionsRv = null;
        }

        if (collectionsRv != null) {
            collectionsRv.setLayoutManager(layoutManager);
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView decoratedRv = (RecyclerView)currentBinding.collectionsRv;
            // The decoration count check stops a reused RecyclerView from gaining another
            // PaddingDecoration each time the view is created again.
            if (decoratedRv != null && decoratedRv.getItemDecorationCount() == 0) {
                Context context = this.requireContext();
                decoratedRv.addItemDecoration(new PaddingDecoration(context, true));
            }
        }

        ((CardsUserCollectionsViewModel)this.viewModel$delegate.getValue()).collections.observe(this.getViewLifecycleOwner(), new CollectionsObserver(this));
        CardsUserCollectionsViewModel viewModel = (CardsUserCollectionsViewModel)this.viewModel$delegate.getValue();
        // Setting a new DataResult replaces any previous value held by the LiveData before loading
        // starts.
        viewModel.collections.setValue(new DataResult<>());
        // Receives the same view model whose collections LiveData the observer was attached to
        // above.
        UserCollectionsContinuationKt.launchLoadUserCollections(viewModel);
    }

    public UserCollectionsFragment() {
        // A single Lazy store owner feeds the store, extras and factory providers, so all three
        // resolve to this fragment. The view model therefore lives in the fragment's own
        // ViewModelStore.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy storeOwner = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.viewModel$delegate = (ViewModelLazy)FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsUserCollectionsViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new ViewModelFactoryProvider(this, storeOwner));
    }
}
