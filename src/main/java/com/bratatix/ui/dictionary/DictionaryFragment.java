/*
 * Shows a searchable word list that can also run in a selectable mode, where the chosen word ids
 * are returned to the caller. The constructor prepares a lazily created view model, and
 * onCreateView builds a binding from required views that is never cleared here, so it is reused
 * when the view comes back. onViewCreated reads the arguments to pick the mode and the preselected
 * words, creates the adapter, subscribes to the view model's sync state and paged list, and starts
 * the initial search. Text changes and category picks each close the category sheet, reset the
 * adapter's list and call search() with a different parameter slot filled.
 */
package com.bratatix.ui.dictionary;

import app.extensions.ViewHelpers;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.dictionary.LoadingObserver;
import app.dictionary.ResultObserver;
import app.dictionary.SearchTextWatcher;
import app.dictionary.SelectionListener;
import app.fragments.BaseFragment;
import app.fragments.NavigationClickListener;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import androidx.fragment.app.FragmentKt;
import app.dictionary.CategorySheet;
import androidx.core.os.BundleKt;
import app.ui.PaddingDecoration;
import app.ui.binding.DictionaryBinding;
import androidx.viewbinding.ViewBindings;
import common.ProgressOverlayBinding;
import common.ToolbarBinding;
import app.wordlist.WordAdapter;

import com.bratatix.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DictionaryFragment extends BaseFragment implements CategorySheet.CategorySelectionListener {

    /**
     * Nothing in this class sets it back to null, so once set it is returned by every later
     * onCreateView and the same views come back.
     */
    public DictionaryBinding binding;
    /** The one watcher of the search field, which is kept with the binding when the view comes back. */
    private SearchTextWatcher searchTextWatcher;

    /**
     * Dismissed, when present, before a text or category search replaces the list.
     */
    public CategorySheet categorySheet;
    /**
     * Replaced on each onViewCreated; the menu and search handlers check it for null because they
     * may run before it exists.
     */
    public WordAdapter adapter;

    public final ViewModelLazy viewModel;

    public DictionaryFragment() {
        // OwnerProvider returns this fragment, so the view model is kept in this fragment's own
        // store.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The store, extras and factory producers share one lazily resolved owner.
        Lazy lazy = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DictionaryViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    @Override
    public final boolean needsTextToSpeech() {
        return true;
    }

    public final DictionaryViewModel getViewModel() {
        // The first call creates the view model through the factory that FactoryProvider resolves;
        // later calls return that same instance.
        return (DictionaryViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_dictionary, container, false);
            // Each lookup first sets id to the view it seeks, as in the other screens; the search
            // container and icon are only checked for presence and are not kept in the binding.
            int id = R.id.dictionary_filter_btn;
            ImageView filterButton = (ImageView) ViewBindings.findChildViewById(view, R.id.dictionary_filter_btn);
            if (filterButton != null) {
                id = R.id.dictionary_rv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.dictionary_rv);
                if (recyclerView != null) {
                    id = R.id.dictionary_search_container;
                    if (ViewBindings.findChildViewById(view, R.id.dictionary_search_container) != null) {
                        id = R.id.dictionary_search_et;
                        EditText searchEditText = (EditText) ViewBindings.findChildViewById(view, R.id.dictionary_search_et);
                        if (searchEditText != null) {
                            id = R.id.dictionary_search_icon;
                            if (ViewBindings.findChildViewById(view, R.id.dictionary_search_icon) != null) {
                                id = R.id.toolbar_default;
                                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_default);
                                if (toolbarView != null) {
                                    Toolbar toolbar = (Toolbar) toolbarView;
                                    ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                                    id = R.id.view_progress_overlay;
                                    View overlayView = ViewBindings.findChildViewById(view, R.id.view_progress_overlay);
                                    if (overlayView != null) {
                                        ConstraintLayout overlay = (ConstraintLayout) overlayView;
                                        ProgressOverlayBinding progressOverlay = new ProgressOverlayBinding(overlay, overlay, 7);
                                        binding = new DictionaryBinding((ConstraintLayout) view, filterButton, recyclerView, searchEditText, toolbarBinding, progressOverlay);
                                        return binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The id still holds the first view that could not be found.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return binding != null ? binding.root : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = null;
        if (binding != null && binding.toolbar != null) {
            toolbar = binding.toolbar.toolbar;
        }
        // Navigation shows unless the arguments exist and set EXTRA_SELECTABLE_MODE: no bundle
        // gives true, and a bundle with the flag true gives false.
        boolean showNavigation = !(getArguments() != null && requireArguments().getBoolean("EXTRA_SELECTABLE_MODE", false));
        setupToolbar(toolbar, showNavigation, getString(R.string.dictionary));

        // The watcher check stops a reused search field from getting a second listener when
        // onViewCreated runs again.
        if (binding != null && binding.searchEditText != null && searchTextWatcher == null) {
            searchTextWatcher = new SearchTextWatcher(this);
            binding.searchEditText.addTextChangedListener(searchTextWatcher);
        }
        requireActivity();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
        // The recycler view comes back with the reused binding, so the padding decoration is added
        // only when none is present; otherwise each new view would stack more padding.
        if (binding != null && binding.recyclerView != null && binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new PaddingDecoration(requireContext(), false));
        }

        boolean useSelectableMode = getArguments() != null && requireArguments().getBoolean("EXTRA_SELECTABLE_MODE", false);
        Set<String> initialKnownWords;
        // A missing bundle or a missing list both give an empty set, so the adapter never receives
        // null; toMutableSet keeps the order and drops duplicates, so ["a", "b", "a"] becomes {a,
        // b}.
        if (getArguments() != null) {
            ArrayList<String> knownWords = requireArguments().getStringArrayList("EXTRA_SELECTED_WORDS_IDS");
            if (knownWords != null) {
                initialKnownWords = CollectionsKt.toMutableSet(knownWords);
            } else {
                initialKnownWords = new LinkedHashSet<>();
            }
        } else {
            initialKnownWords = new LinkedHashSet<>();
        }
        // A new adapter starts from the argument ids, so selections made in an earlier view are
        // not carried over.
        adapter = new WordAdapter(useSelectableMode, initialKnownWords);
        adapter.listener = new SelectionListener(this);

        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setAdapter(adapter);
        }

        if (binding != null && binding.filterButton != null) {
            binding.filterButton.setOnClickListener(new NavigationClickListener(DictionaryFragment.this, 1));
        }

        // Observing through the view lifecycle owner removes these observers when the view is
        // destroyed; each onViewCreated adds new ones.
        getViewModel().searchResult.observe(getViewLifecycleOwner(), new ResultObserver(this));
        getViewModel().pagedList.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        // The initial load puts an empty string in the first slot and nothing else, the same parameters
        // used later for a null query.
        getViewModel().search(new DictionaryDataSource.SearchParams("", null, null));
    }

    /**
     * Only the progress overlay's root is hidden; the search field and input method are left as
     * they are.
     */
    public final void hideKeyboard() {
        if (binding != null && binding.progressOverlay != null && binding.progressOverlay.root != null) {
            ViewHelpers.hide(binding.progressOverlay.root);
        }
    }

    @Override
    public final void onSearchQueryChanged(String query) {
        // The open category sheet is closed and the adapter's list reset before the new search is
        // sent.
        if (categorySheet != null) {
            categorySheet.dismiss();
        }
        if (adapter != null) {
            adapter.submitList(null);
        }

        // A null query falls back to the initial-load parameters; otherwise the text goes in the
        // second slot.
        if (query == null) {
            getViewModel().search(new DictionaryDataSource.SearchParams("", null, null));
        } else {
            getViewModel().search(new DictionaryDataSource.SearchParams("", query, null));
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only the save item is inflated here; whether it shows is decided in
        // onPrepareOptionsMenu.
        inflater.inflate(R.menu.default_save_menu, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The item shows only when at least one word is selected, and a missing adapter or
        // selection hides it: 0 selected hides it, 3 shows it.
        MenuItem saveItem = menu.findItem(R.id.action_save);
        boolean visible = false;

        if (adapter != null && adapter.selectedWords != null) {
            visible = adapter.selectedWords.size() > 0;
        }
        saveItem.setVisible(visible);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Copying the selection into a new list keeps the result bundle apart from the
            // adapter's set.
            ArrayList<String> list = new ArrayList<>(adapter != null ? adapter.selectedWords : null);
            // The ids go out under the caller's request key and under the same key this screen
            // reads its preselection from, so a caller can pass them back in on the next open.
            FragmentKt.setFragmentResult(this, requireArguments().getString("EXTRA_REQUEST_KEY", ""), BundleKt.bundleOf(new Pair<>("EXTRA_SELECTED_WORDS_IDS", list)));
            NavHostFragment.findNavController(this).navigateUp();
            // Returning true marks the save item as handled; any other item returns false.
            return true;
        }
        return false;
    }

    @Override
    public final void onCategorySelected(String category) {
        // Unlike a text search, the search below leaves the text slot null, so picking a category
        // drops any typed filter.
        if (categorySheet != null) {
            categorySheet.dismiss();
        }
        if (adapter != null) {
            adapter.submitList(null);
        }
        // A category search fills only the third slot.
        getViewModel().search(new DictionaryDataSource.SearchParams("", null, category));
    }
}
