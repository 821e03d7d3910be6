/*
 * Screen for creating a card collection or editing an existing one, chosen by whether the
 * navigation arguments carry a collection id. The view model is resolved lazily with this fragment
 * as its owner, and four of its LiveData results drive the UI. A loaded collection fills the name
 * field and word list, picked words replace the list, and a successful create or update navigates
 * back. Picked word ids arrive as a fragment result under EXTRA_REQUEST_KEY_EDIT_WORDS, which
 * starts a task to fetch the words. Saving checks the name and the list, then starts the update
 * task for a loaded collection or the create task otherwise.
 */
package com.bratatix.ui.cards.lorveNia;

import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.extensions.ViewHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.ToolbarBinding;

import cardscollection.AddEditCardsCollectionFragmentArgs;
import lorvenia.CollectionTaskLaunchersKt;
import lorvenia.CreateCardsCollectionTask;
import lorvenia.GetWordsTask;
import lorvenia.UpdateCardsCollectionTask;


import com.google.android.material.floatingactionbutton.FloatingActionButton;

import databinding.AddEditCardsCollectionBinding;

import app.ui.PaddingDecoration;

import app.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import listeners.FragmentClickListener;

import kotlin.collections.CollectionsKt;

import app.model2.ErrorResult;
import app.model2.Word;
import app.model2.WordCollection;

import app.result.DataResult;
import app.result.ResultObserver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
public final class AddEditCardsCollectionFragment extends BaseFragment {
    public static final int DEFAULT_FLAG;

    /**
     * The arguments are parsed from the fragment's Bundle on the first read of navArgs.
     * ArgumentsProvider throws IllegalStateException when the fragment has no arguments, so that
     * first read must come after the arguments are set.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddEditCardsCollectionFragmentArgs.class), new ArgumentsProvider(this));

    public final ViewModelLazy viewModel;
    /**
     * Built by whichever of collectionResult or wordsResult succeeds first, then reused. While it
     * is null, updateEmptyState counts zero words and save validation rejects the input.
     */
    public CollectionWordsAdapter wordsAdapter;
    /**
     * Set only when a collection loads. When non-null, saving takes the update path and changes
     * this object in place instead of creating a new collection.
     */
    public WordCollection collection;
    /**
     * Reused by onCreateView whenever it is non-null, so the same views and RecyclerView can back
     * more than one view creation.
     */
    public AddEditCardsCollectionBinding _binding;

    static {
        DEFAULT_FLAG = 0;
    }

    public AddEditCardsCollectionFragment() {
        // The store, extras and factory providers all read one shared owner lazy, so the fragment
        // is resolved as owner only once. The view model itself is not created until
        // getViewModel() is first called.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddEditCardsCollectionViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    public final AddEditCardsCollectionViewModel getViewModel() {
        // ViewModelLazy returns the same instance from this fragment's store on every call and
        // creates it through ViewModelFactoryProvider's factory only the first time.
        return (AddEditCardsCollectionViewModel) this.viewModel.getValue();
    }

    // Shows the empty state while the adapter holds no words, the list otherwise.
    public static final void updateEmptyState(AddEditCardsCollectionFragment fragment) {
        // A missing adapter, or one without an items list, counts as zero words, so the empty
        // state shows until a result arrives.
        CollectionWordsAdapter adapter = fragment.wordsAdapter;
        ArrayList items;
        int size;
        if (adapter != null && (items = adapter.items) != null) {
            size = items.size();
        } else {
            size = 0;
        }

        if (size == 0) {
            // Each binding and view is null-checked, so a call made when they are absent changes
            // nothing.
            AddEditCardsCollectionBinding binding = fragment._binding;
            if (binding != null) {
                LinearLayout emptyStateView = binding.emptyStateView;
                if (emptyStateView != null) {
                    ViewHelpers.show(emptyStateView);
                }
            }

            AddEditCardsCollectionBinding listBinding = fragment._binding;
            if (listBinding != null) {
                RecyclerView cardsRv = listBinding.cardsRv;
                if (cardsRv != null) {
                    ViewHelpers.hide(cardsRv);
                }
            }
        } else {
            AddEditCardsCollectionBinding binding = fragment._binding;
            if (binding != null) {
                LinearLayout emptyStateView = binding.emptyStateView;
                if (emptyStateView != null) {
                    ViewHelpers.hide(emptyStateView);
                }
            }

            AddEditCardsCollectionBinding listBinding = fragment._binding;
            if (listBinding != null) {
                RecyclerView cardsRv = listBinding.cardsRv;
                if (cardsRv != null) {
                    ViewHelpers.show(cardsRv);
                }
            }
        }
    }

    public final void observeViewModel() {
        // Observers are tied to the view lifecycle, so each new view registers a fresh set and the
        // old set goes away with the old view.
        this.getViewModel().collectionResult.observe(this.getViewLifecycleOwner(), new ResultObserver() {
            @Override
            public final void onSuccess(Object data) {
                WordCollection loaded = (WordCollection) data;
                AddEditCardsCollectionFragment fragment = AddEditCardsCollectionFragment.this;
                // Storing the collection switches onOptionsItemSelected to the update path.
                fragment.collection = loaded;
                AddEditCardsCollectionBinding binding = fragment._binding;
                if (binding != null) {
                    TextView nameView = binding.collectionName;
                    if (nameView != null) {
                        nameView.setText(loaded.name);
                    }
                }

                AddEditCardsCollectionFragment owner = AddEditCardsCollectionFragment.this;
                // Only the first successful collection or words result builds and attaches the
                // adapter; later results reuse it and just replace its items.
                if (owner.wordsAdapter == null) {
                    // CollectionEmptyCallback and WordsEmptyCallback both only run
                    // updateEmptyState, so which result built the adapter does not change how it
                    // behaves.
                    owner.wordsAdapter = new CollectionWordsAdapter(new CollectionEmptyCallback(owner));
                    AddEditCardsCollectionBinding ownerBinding = owner._binding;
                    RecyclerView cardsRv;
                    if (ownerBinding != null) {
                        cardsRv = ownerBinding.cardsRv;
                    } else {
                        cardsRv = null;
                    }

                    if (cardsRv != null) {
                        cardsRv.setAdapter(owner.wordsAdapter);
                    }
                }

                CollectionWordsAdapter adapter = AddEditCardsCollectionFragment.this.wordsAdapter;
                if (adapter != null) {
                    // submitList copies the words into the adapter's own list, so edits there do
                    // not touch loaded.words until save writes a new copy back.
                    adapter.submitList(loaded.words);
                }

                AddEditCardsCollectionFragment.updateEmptyState(AddEditCardsCollectionFragment.this);
            }

            @Override
            public final void onError(ErrorResult error) {
                AddEditCardsCollectionFragment.this.showError(error);
            }
        });
        this.getViewModel().saveResult.observe(this.getViewLifecycleOwner(), new ResultObserver() {
            @Override
            public final void onSuccess(Object data) {
                // A successful create only pops the back stack and sets no fragment result, unlike
                // a successful update.
                NavHostFragment.findNavController(AddEditCardsCollectionFragment.this).navigateUp();
            }

            @Override
            public final void onError(ErrorResult error) {
                AddEditCardsCollectionFragment.this.showError(error);
            }
        });
        this.getViewModel().updateResult.observe(this.getViewLifecycleOwner(), new ResultObserver() {
            @Override
            public final void onSuccess(Object data) {
                // A successful update acts only when the screen was opened with a collection id.
                // It then signals the caller under the request key, or an empty string when none
                // was given, with an empty Bundle, and pops.
                if (((AddEditCardsCollectionFragmentArgs) AddEditCardsCollectionFragment.this.navArgs.getValue()).collectionId != null) {
                    AddEditCardsCollectionFragment fragment = AddEditCardsCollectionFragment.this;
                    String key = ((AddEditCardsCollectionFragmentArgs) fragment.navArgs.getValue()).requestKey;
                    FragmentKt.setFragmentResult(fragment, key == null ? "" : key, new Bundle());
                    NavHostFragment.findNavController(AddEditCardsCollectionFragment.this).navigateUp();
                }
            }

            @Override
            public final void onError(ErrorResult error) {
                AddEditCardsCollectionFragment.this.showError(error);
            }
        });
        this.getViewModel().wordsResult.observe(this.getViewLifecycleOwner(), new ResultObserver() {
            @Override
            public final void onSuccess(Object data) {
                List words = (List) data;
                AddEditCardsCollectionFragment fragment = AddEditCardsCollectionFragment.this;
                if (fragment.wordsAdapter == null) {
                    fragment.wordsAdapter = new CollectionWordsAdapter(new WordsEmptyCallback(fragment));
                    AddEditCardsCollectionFragment owner = AddEditCardsCollectionFragment.this;
                    AddEditCardsCollectionBinding binding = owner._binding;
                    RecyclerView cardsRv;
                    if (binding != null) {
                        cardsRv = binding.cardsRv;
                    } else {
                        cardsRv = null;
                    }

                    if (cardsRv != null) {
                        cardsRv.setAdapter(owner.wordsAdapter);
                    }
                }

                CollectionWordsAdapter adapter = AddEditCardsCollectionFragment.this.wordsAdapter;
                if (adapter != null) {
                    // Picked words replace the whole list rather than being added to the words
                    // already shown.
                    adapter.submitList(words);
                }

                AddEditCardsCollectionFragment.updateEmptyState(AddEditCardsCollectionFragment.this);
            }

            @Override
            public final void onError(ErrorResult error) {
                AddEditCardsCollectionFragment.this.showError(error);
            }
        });
    }

    // Binds the views by id and fails with the resource name of the first missing one.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this._binding == null) {
            View view = inflater.inflate(com.bratatix.R.layout.fragment_add_edit_cards_collection, container, false);
            // missingId moves forward before each lookup, so when a lookup returns null it already
            // names that view. For example, if fab_add_words is absent, the exception reports
            // fab_add_words' resource name.
            int missingId = com.bratatix.R.id.cards_rv;
            RecyclerView cardsRv = (RecyclerView) ViewBindings.findChildViewById(view, com.bratatix.R.id.cards_rv);
            if (cardsRv != null) {
                missingId = com.bratatix.R.id.collection_name;
                EditText collectionName = (EditText) ViewBindings.findChildViewById(view, com.bratatix.R.id.collection_name);
                if (collectionName != null) {
                    missingId = com.bratatix.R.id.empty_state_view;
                    LinearLayout emptyStateView = (LinearLayout) ViewBindings.findChildViewById(view, com.bratatix.R.id.empty_state_view);
                    if (emptyStateView != null) {
                        missingId = com.bratatix.R.id.fab_add_words;
                        FloatingActionButton fabAddWords = (FloatingActionButton) ViewBindings.findChildViewById(view, com.bratatix.R.id.fab_add_words);
                        if (fabAddWords != null) {
                            missingId = com.bratatix.R.id.toolbar_default;
                            View toolbarView = ViewBindings.findChildViewById(view, com.bratatix.R.id.toolbar_default);
                            if (toolbarView != null) {
                                Toolbar toolbar = (Toolbar) toolbarView;
                                ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                                this._binding = new AddEditCardsCollectionBinding((ConstraintLayout) view, cardsRv, collectionName,
                                        emptyStateView, fabAddWords, toolbarBinding);
                                AddEditCardsCollectionBinding binding = this._binding;
                                return binding != null ? binding.root : null;
                            }
                        }
                    }
                }
            }

            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Later calls skip inflation and hand back the root of the existing binding.
        AddEditCardsCollectionBinding binding = this._binding;
        return binding != null ? binding.root : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AddEditCardsCollectionBinding binding = this._binding;
        RecyclerView cardsRv = null;
        ToolbarBinding toolbarBinding;
        Toolbar toolbar;
        // A missing binding or toolbar binding passes a null toolbar to setupToolbar.
        if (binding != null && (toolbarBinding = binding.toolbarDefault) != null) {
            toolbar = (Toolbar) toolbarBinding.toolbar;
        } else {
            toolbar = null;
        }

        String title = this.getString(com.bratatix.R.string.cards);
        this.setupToolbar(toolbar, false, title);
        this.requireActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        AddEditCardsCollectionBinding listBinding = this._binding;
        if (listBinding != null) {
            cardsRv = listBinding.cardsRv;
        }

        if (cardsRv != null) {
            cardsRv.setLayoutManager(layoutManager);
        }

        AddEditCardsCollectionBinding decorationBinding = this._binding;
        if (decorationBinding != null) {
            RecyclerView list = decorationBinding.cardsRv;
            // The binding and its RecyclerView can be reused across view creations, so the count
            // check stops a second padding decoration from stacking on the first.
            if (list != null && list.getItemDecorationCount() == 0) {
                Context context = this.requireContext();
                list.addItemDecoration(new PaddingDecoration(context, true));
            }
        }

        AddEditCardsCollectionBinding fabBinding = this._binding;
        if (fabBinding != null) {
            View fabAddWords = fabBinding.fabAddWords;
            if (fabAddWords != null) {
                // Set on each view creation; setOnClickListener replaces any listener set earlier
                // on the same button.
                fabAddWords.setOnClickListener(new FragmentClickListener(this, 1));
            }
        }

        this.observeViewModel();
        String collectionId = ((AddEditCardsCollectionFragmentArgs) this.navArgs.getValue()).collectionId;
        // In create mode nothing is loaded and the list starts empty.
        // A recreated view keeps the loaded collection, so words picked meanwhile stay.
        if (collectionId != null && this.getViewModel().collectionResult.getValue() == null) {
            this.getViewModel().loadCardsCollection(collectionId);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered in onCreate with the fragment as lifecycle owner, so the listener lasts as
        // long as the fragment rather than just its view.
        final class EditWordsResultCallback extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object requestKey, Object result) {
                Bundle resultBundle = (Bundle) result;
                // A result without the EXTRA_SELECTED_WORDS_IDS list is ignored, and the current
                // words stay as they are.
                ArrayList<String> selectedIds = resultBundle.getStringArrayList("EXTRA_SELECTED_WORDS_IDS");
                if (selectedIds != null) {
                    AddEditCardsCollectionViewModel model = AddEditCardsCollectionFragment.this.getViewModel();
                    // toList copies the ids, so the task gets a list separate from the result
                    // Bundle.
                    List ids = CollectionsKt.toList(selectedIds);
                    // A new empty DataResult goes to wordsResult before the fetch starts.
                    // postValue hands it to the main thread, so observers receive it later rather
                    // than inside this call.
                    model.wordsResult.postValue(new DataResult<>());
                    CollectionTaskLaunchersKt.launchGetWordsTask(model, ids);
                }

                return Unit.INSTANCE;
            }

            EditWordsResultCallback() {
                super(2);
            }
        }

        FragmentKt.setFragmentResultListener(this, "EXTRA_REQUEST_KEY_EDIT_WORDS", new EditWordsResultCallback());
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.bratatix.R.menu.default_save_menu, menu);
    }

    // Saves a new collection, or the edited one when a collection was loaded.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean invalid = false;
        if (itemId == com.bratatix.R.id.action_save) {
            AddEditCardsCollectionBinding binding = this._binding;
            EditText nameView;
            CharSequence name;
            if (binding != null && (nameView = binding.collectionName) != null) {
                name = nameView.getText();
            } else {
                name = null;
            }

            CollectionWordsAdapter adapter;
            // Validation rejects a null or zero-length name (spaces alone pass), a missing adapter
            // or an empty word list. For example, the name "Verbs" with no picked words shows the
            // toast and launches nothing.
            if (name == null || name.length() == 0 || (adapter = this.wordsAdapter) == null || adapter.items.isEmpty()) {
                this.showToast(com.bratatix.R.string.error_cards_required_data_empty);
                invalid = true;
            }

            if (!invalid) {
                WordCollection current = this.collection;
                if (current != null) {
                    AddEditCardsCollectionBinding textBinding = this._binding;
                    EditText textView;
                    Editable text;
                    if (textBinding != null && (textView = textBinding.collectionName) != null) {
                        text = textView.getText();
                    } else {
                        text = null;
                    }

                    // The loaded collection is edited in place: its name comes from the field and
                    // its words from a copy of the adapter list, so later list changes do not
                    // alter what was sent.
                    current.name = String.valueOf(text);
                    WordCollection edited = this.collection;
                    if (edited != null) {
                        CollectionWordsAdapter wordsSource = this.wordsAdapter;
                        ArrayList items;
                        List words;
                        if (wordsSource != null && (items = wordsSource.items) != null) {
                            words = CollectionsKt.toList(items);
                        } else {
                            words = CollectionsKt.emptyList();
                        }

                        edited.words = words;
                    }

                    AddEditCardsCollectionViewModel model = this.getViewModel();
                    WordCollection toUpdate = this.collection;
                    // Cannot fail, because this branch runs only when collection was non-null.
                    Intrinsics.checkNotNull(toUpdate);
                    // As with the words task, an empty DataResult is posted before the update task
                    // is launched.
                    model.updateResult.postValue(new DataResult<>());
                    CollectionTaskLaunchersKt.launchUpdateCardsCollectionTask(model, toUpdate);
                } else {
                    AddEditCardsCollectionViewModel model = this.getViewModel();
                    AddEditCardsCollectionBinding textBinding = this._binding;
                    EditText textView;
                    Editable text;
                    if (textBinding != null && (textView = textBinding.collectionName) != null) {
                        text = textView.getText();
                    } else {
                        text = null;
                    }

                    String collectionName = String.valueOf(text);
                    CollectionWordsAdapter wordsSource = this.wordsAdapter;
                    ArrayList items;
                    ArrayList<String> wordsIds;
                    if (wordsSource != null && (items = wordsSource.items) != null) {
                        // For a collection, collectionSizeOrDefault returns its size, so the list
                        // is pre-sized to the word count; the 10 applies only to other iterables.
                        wordsIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (Word word : (ArrayList<Word>) items) {
                            // The list passed to the create task holds each word's translation
                            // field, one entry per word in adapter order; for example, three words
                            // give three strings.
                            wordsIds.add(word.translation);
                        }
                    } else {
                        wordsIds = null;
                    }

                    // Validation already required an adapter, so wordsIds is non-null here.
                    Intrinsics.checkNotNull(wordsIds);
                    model.saveResult.postValue(new DataResult<>());
                    CollectionTaskLaunchersKt.launchCreateCardsCollectionTask(model, collectionName, wordsIds);
                }
            }

            // The save item is reported as handled even when validation fails and nothing is
            // launched.
            return true;
        } else {
            return false;
        }
    }
}
