/*
 * Shows a deck of word cards in a ViewPager2 and lets the user answer each card through two
 * buttons. In onCreate, a fragment-result listener is registered that reloads the collection after
 * an edit. onCreateView inflates and binds the views once. onViewCreated observes the view model's
 * collectionResult and words, sets up the toolbar and pager, then requests the deck by category or
 * by collectionId. setupKnowButton and setupNextButton switch the same two buttons between an
 * answering state and an advance state. The binding, the loaded cards and currentIndex are shared
 * by these methods and by the listeners that receive this fragment.
 */
package com.bratatix.ui.cards.cards;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.cards.BaseCardsCollectionViewModel;
import app.cards.ui.AnswerClickListener;
import app.cards.ui.CardsAdapter;
import app.cards.ui.CardsFragmentArgs;
import app.cards.ui.CardsLoadCallback;
import app.cards.ui.CardsLoadFlow;
import app.cards.ui.NextCardClickListener;
import app.cards.ui.ResetDialogListener;
import app.di.AnswerButtonClickListener;
import app.fragments.BaseFragment;
import app.model2.Word;
import app.ui.DepthPageTransformer;
import app.ui.binding.CardsBinding;
import common.ToolbarBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
public final class CardsFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    /**
     * Built into CardsFragmentArgs from the bundle that ArgumentsSupplier returns. It is parsed on
     * the first getValue, so reading nav args from a fragment without arguments throws at that
     * point.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CardsFragmentArgs.class), new ArgumentsSupplier(this));

    /**
     * Null until onCreateView inflates the layout; every use below checks for null first.
     */
    public CardsBinding binding;

    /**
     * An empty list until the deck loads, so updateCounter shows a count of 0 before that and the
     * loaded deck's size after.
     */
    public List<Word> cards = java.util.Collections.emptyList();

    /**
     * notifyCardChanged does nothing while this is null.
     */
    public CardsAdapter cardsAdapter;

    public int correctAnswers;

    /**
     * Zero-based position of the card on screen. updateCounter shows it one-based, and
     * notifyCardChanged marks this position in the adapter.
     */
    public int currentIndex;

    public int incorrectAnswers;

    /**
     * Only the lazy is made in the constructor. The view model itself is created or fetched on the
     * first getViewModel call.
     */
    public final ViewModelLazy viewModel;


    /**
     * FragmentSupplier returns this fragment and OwnerSupplier casts it to a ViewModelStoreOwner.
     * The one lazy wrapping that owner is shared by the store, extras and factory suppliers, so
     * all three resolve the same owner: this fragment's own store.
     */
    public CardsFragment() {
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CardsViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new DefaultFactorySupplier(this, ownerLazy));
    }

    /**
     * Records the current position in the adapter's selectedPositions before calling
     * notifyItemChanged, so the rebound page can see the mark. Only that one page is redrawn.
     */
    public final void notifyCardChanged() {
        CardsAdapter cardsAdapter = this.cardsAdapter;
        if (cardsAdapter != null) {
            int currentIndex = this.currentIndex;
            cardsAdapter.selectedPositions.add(currentIndex);
            cardsAdapter.notifyItemChanged(currentIndex);
        }
    }

    /**
     * Writes the one-based position over the deck size. For example, currentIndex 2 with 10 cards
     * gives "3/10", and before any load the empty list gives "1/0". Without a binding nothing is
     * written.
     */
    public final void updateCounter() {
        StringBuilder builder;
        TextView currentCardView;
        CardsBinding cardsBinding = this.binding;
        if (cardsBinding != null) {
            currentCardView = cardsBinding.currentCard;
        }
        else {
            currentCardView = null;
        }
        if (currentCardView != null) {
            builder = new StringBuilder().append(this.currentIndex + 1).append('/');
            List<Word> cards = this.cards;
            if (cards == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cards");
                throw null;
            }
            currentCardView.setText(builder.append(cards.size()).toString());
        }
    }

    /**
     * Returns false for any item other than delete and edit, so it can be handled elsewhere. Edit
     * opens the edit screen for this collection, and delete first asks for confirmation.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId != com.bratatix.R.id.action_delete) {
            if (itemId != com.bratatix.R.id.action_edit) {
                return false;
            }
            // The request key matches the one onCreate listens for, so a result from the edit screen
            // reloads this collection.
            String collectionId = getNavArgs().collectionId;
            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putString("requestKey", "REQUEST_KEY_EDIT_COLLECTION");
            // This menu is inflated only when collectionId is set, so the edit item exists only
            // when there is an id to pass.
            bundle.putString("collectionId", collectionId);
            navController.navigate(com.bratatix.R.id.action_global_addEditCardsCollectionFragment, bundle);
        }
        else {
            // The delete action runs only from the positive button's ResetDialogListener. The
            // negative button has no listener, so it just closes the dialog.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            String message = getString(com.bratatix.R.string.delete_cards_collection_confirm_message);
            builder.setMessage(message);
            String deleteLabel = getString(com.bratatix.R.string.delete);
            ResetDialogListener deleteListener = new ResetDialogListener(this);
            builder.setPositiveButton(deleteLabel, deleteListener);
            String cancelLabel = getString(com.bratatix.R.string.cancel);
            builder.setNegativeButton(cancelLabel, null);
            builder.create().show();
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Without a collectionId there is no collection to edit or delete, so the menu is left
        // empty.
        if (getNavArgs().collectionId != null) {
            inflater.inflate(com.bratatix.R.menu.cards_menu, menu);
        }
    }

    /**
     * Inflates and binds only on the first call. Later calls return the root of the existing
     * binding instead of inflating again.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.binding == null) {
            View view = inflater.inflate(com.bratatix.R.layout.fragment_cards, viewGroup, false);
            // Bind each required view; the id of the first missing one is reported below
            int id = com.bratatix.R.id.btn_left;
            TextView btnLeft = (TextView) ViewBindings.findChildViewById(view, com.bratatix.R.id.btn_left);
            if (btnLeft != null) {
                id = com.bratatix.R.id.btn_right;
                TextView btnRight = (TextView) ViewBindings.findChildViewById(view, com.bratatix.R.id.btn_right);
                if (btnRight != null) {
                    id = com.bratatix.R.id.correct_answers;
                    TextView correctAnswersView = (TextView) ViewBindings.findChildViewById(view, com.bratatix.R.id.correct_answers);
                    if (correctAnswersView != null) {
                        id = com.bratatix.R.id.current_card;
                        TextView currentCardView = (TextView) ViewBindings.findChildViewById(view, com.bratatix.R.id.current_card);
                        if (currentCardView != null) {
                            id = com.bratatix.R.id.incorrect_answers;
                            TextView incorrectAnswersView = (TextView) ViewBindings.findChildViewById(view, com.bratatix.R.id.incorrect_answers);
                            if (incorrectAnswersView != null) {
                                id = com.bratatix.R.id.toolbar_default;
                                View toolbarView = ViewBindings.findChildViewById(view, com.bratatix.R.id.toolbar_default);
                                if (toolbarView != null) {
                                    Toolbar toolbar = (Toolbar) toolbarView;
                                    ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar, toolbar, 6);
                                    id = com.bratatix.R.id.view_pager;
                                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, com.bratatix.R.id.view_pager);
                                    if (pager != null) {
                                        // The binding is stored only after every required view has
                                        // been found.
                                        binding = new CardsBinding((ConstraintLayout) view, btnLeft, btnRight, correctAnswersView, currentCardView, incorrectAnswersView, toolbarBinding, pager);
                                        CardsBinding cardsBinding = this.binding;
                                        return cardsBinding != null ? cardsBinding.rootView : null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. At that point id still holds that lookup's
            // id; for example, a missing current_card reports that resource's name.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reuse path: returns the root view from the earlier binding.
        CardsBinding cardsBinding = this.binding;
        return cardsBinding != null ? cardsBinding.rootView : null;
    }

    /**
     * The result listener is registered against the fragment rather than its view, so it is added
     * once per fragment instance and is not tied to the view being recreated.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reloads the collection after it has been edited
        final class EditCollectionResultListener extends Lambda implements Function2 {

            public EditCollectionResultListener() {
                super(2);
            }

            /**
             * Neither the key nor the bundle's contents are read. Any result with this request key
             * reloads the collection, but only when the fragment was opened with a collectionId.
             */
            @Override
            public final Object invoke(Object key, Object value) {
                String requestKey = (String) key;
                Bundle bundle = (Bundle) value;
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                CardsFragment fragment = CardsFragment.this;
                int initialIndex = CardsFragment.INITIAL_INDEX;
                if (fragment.getNavArgs().collectionId != null) {
                    BaseCardsCollectionViewModel cardsViewModel = CardsFragment.this.getViewModel();
                    String collectionId = CardsFragment.this.getNavArgs().collectionId;
                    Intrinsics.checkNotNull(collectionId);
                    cardsViewModel.loadCardsCollection(collectionId);
                }
                return Unit.INSTANCE;
            }
        }
        FragmentKt.setFragmentResultListener(this, "REQUEST_KEY_EDIT_COLLECTION", new EditCollectionResultListener());
    }

    /**
     * Both observers are attached before the load is requested, so the result of
     * loadCardsCollection or getWordsByCategory reaches them. They use the view's lifecycle owner,
     * so they stop when the view is destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getViewModel().collectionResult.observe(getViewLifecycleOwner(), new CardsLoadCallback(this));
        LiveData words = getViewModel().words;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        CardsLoadFlow loadFlow = new CardsLoadFlow(this);
        // ObserverAdapter lets the CardsLoadFlow function be registered as a LiveData Observer.
        words.observe(owner, new ObserverAdapter(loadFlow));
        CardsBinding cardsBinding = this.binding;
        ViewPager2 pager = null;
        ToolbarBinding toolbarBinding;
        Toolbar toolbar;
        if (cardsBinding != null && (toolbarBinding = cardsBinding.toolbarDefault) != null) {
            toolbar = (Toolbar) toolbarBinding.toolbar;
        }
        else {
            toolbar = null;
        }
        setupToolbar(toolbar, false, getNavArgs().title);
        CardsBinding cardsBinding2 = this.binding;
        if (cardsBinding2 != null) {
            ViewPager2 viewPager = cardsBinding2.viewPager;
            if (viewPager != null) {
                viewPager.setPageTransformer(new DepthPageTransformer());
            }
        }
        CardsBinding cardsBinding3 = this.binding;
        if (cardsBinding3 != null) {
           pager = cardsBinding3.viewPager;
        }
        if (pager != null) {
            // Swiping is turned off, so pages change only through code, not by user gestures.
            pager.setUserInputEnabled(false);
        }
        // Every deck starts in the answering state.
        setupKnowButton();
        // Category is checked first, so it wins when both category and collectionId are passed.
        // With neither, no load is requested.
        if (getNavArgs().category != null) {
            CardsViewModel viewModel = getViewModel();
            String category = getNavArgs().category;
            Intrinsics.checkNotNull(category);
            viewModel.getWordsByCategory(category);
        }
        else if (getNavArgs().collectionId != null) {
            BaseCardsCollectionViewModel cardsViewModel = getViewModel();
            String collectionId = getNavArgs().collectionId;
            Intrinsics.checkNotNull(collectionId);
            cardsViewModel.loadCardsCollection(collectionId);
        }
    }

    /**
     * Parsed on the first call and cached by NavArgsLazy after that.
     */
    public final CardsFragmentArgs getNavArgs() {
        return (CardsFragmentArgs) this.navArgs.getValue();
    }

    /**
     * The first call creates or fetches the CardsViewModel from this fragment's store. Later calls
     * return the same instance.
     */
    public final CardsViewModel getViewModel() {
        return (CardsViewModel) this.viewModel.getValue();
    }

    /**
     * Answering state: the left button is made visible (0) with an AnswerButtonClickListener, and
     * the right button gets the i_know label with an AnswerClickListener.
     */
    public final void setupKnowButton() {
        CardsBinding cardsBinding = this.binding;
        View btnLeft;
        if (cardsBinding != null) {
            btnLeft = cardsBinding.btnLeft;
        }
        else {
            btnLeft = null;
        }
        if (btnLeft != null) {
            btnLeft.setVisibility(0);
        }
        CardsBinding cardsBinding2 = this.binding;
        if (cardsBinding2 != null) {
            View btnLeftClick = cardsBinding2.btnLeft;
            if (btnLeftClick != null) {
                btnLeftClick.setOnClickListener(new AnswerButtonClickListener(this, 1));
            }
        }
        CardsBinding cardsBinding3 = this.binding;
        if (cardsBinding3 != null) {
            TextView btnRightText = cardsBinding3.btnRight;
            if (btnRightText != null) {
                btnRightText.setText(com.bratatix.R.string.i_know);
            }
        }
        CardsBinding cardsBinding4 = this.binding;
        if (cardsBinding4 != null) {
            View btnRight = cardsBinding4.btnRight;
            if (btnRight != null) {
                btnRight.setOnClickListener(new AnswerClickListener(this));
            }
        }
    }

    /**
     * Advance state: the left button is hidden as INVISIBLE (4), which keeps its layout space, and
     * its listener is cleared. The right button gets the next label with a NextCardClickListener.
     * setupKnowButton sets each of these back.
     */
    public final void setupNextButton() {
        CardsBinding cardsBinding = this.binding;
        View btnLeft;
        if (cardsBinding != null) {
            btnLeft = cardsBinding.btnLeft;
        }
        else {
            btnLeft = null;
        }
        if (btnLeft != null) {
            btnLeft.setVisibility(4);
        }
        CardsBinding cardsBinding2 = this.binding;
        if (cardsBinding2 != null) {
            View btnLeftClick = cardsBinding2.btnLeft;
            if (btnLeftClick != null) {
                btnLeftClick.setOnClickListener(null);
            }
        }
        CardsBinding cardsBinding3 = this.binding;
        if (cardsBinding3 != null) {
            TextView btnRightText = cardsBinding3.btnRight;
            if (btnRightText != null) {
                btnRightText.setText(com.bratatix.R.string.next);
            }
        }
        CardsBinding cardsBinding4 = this.binding;
        if (cardsBinding4 != null) {
            View btnRight = cardsBinding4.btnRight;
            if (btnRight != null) {
                btnRight.setOnClickListener(new NextCardClickListener(this));
            }
        }
    }
}
