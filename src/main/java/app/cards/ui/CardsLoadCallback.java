/*
 * Receives the outcome of loading a word collection for the card screen. On success it puts the
 * collection's name in the toolbar, stores a mutable copy of its words as the fragment's card
 * list, builds a new CardsAdapter over that list, resets the index, sets the adapter on the pager
 * and refreshes the counter. On error it hands the error to the fragment's showError.
 */
package app.cards.ui;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import common.ToolbarBinding;

import com.bratatix.ui.cards.cards.CardsFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model2.ErrorResult;
import app.model2.Word;
import app.model2.WordCollection;
import app.ui.binding.CardsBinding;
import app.fragments.BaseFragment;
import app.result.ResultObserver;

public final class CardsLoadCallback extends ResultObserver {

    public final CardsFragment fragment;


    public CardsLoadCallback(CardsFragment fragment) {
        super();
        this.fragment = fragment;
    }


    @Override
    public final void onSuccess(Object o) {
        // The result is cast unchecked to WordCollection, so any other type fails here with
        // ClassCastException.
        WordCollection collection = (WordCollection) o;

        CardsBinding viewBinding = fragment.binding;

        final ToolbarBinding toolbarBinding;
        Toolbar toolbar = null;

        // If the binding, the toolbar binding or the toolbar is null, setting the title is simply
        // skipped.
        if (viewBinding != null) {
            toolbarBinding = viewBinding.toolbarBinding;
        } else {
            toolbarBinding = null;
        }
        if (toolbarBinding != null) {
            toolbar = (Toolbar) toolbarBinding.toolbar;
        }
        if (toolbar != null) {
            toolbar.setTitle(collection.name);
        }


        List<Word> allCards = collection.words;
        ViewPager2 pager;

        // toMutableList makes a new list, so later edits through the fragment do not touch the
        // collection's own word list.
        fragment.cards = CollectionsKt.toMutableList(allCards);
        CardsFragment fragment2 = fragment;

        List<Word> cards = fragment2.cards;

        if (cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cards");
            throw null;
        }

        CardsAdapter cardsAdapter = new CardsAdapter(cards);
        fragment2.cardsAdapter = cardsAdapter;
        // The pager shows the new adapter from its first card, so the index starts there too.
        fragment2.currentIndex = CardsFragment.INITIAL_INDEX;
        CardsFragment f = fragment;

        CardsBinding cardsBinding = f.binding;
        if (cardsBinding != null) {
            pager = cardsBinding.pager;
        } else {
            pager = null;
        }

        if (pager != null) {
            pager.setAdapter(f.cardsAdapter);
        }

        // Called last, once the cards, the adapter and the index have all been replaced.
        fragment.updateCounter();

    }


    @Override
    public final void onError(ErrorResult error) {
        BaseFragment f = fragment;
        int INITIAL_INDEX = CardsFragment.INITIAL_INDEX;

        f.showError(error);
    }

}
