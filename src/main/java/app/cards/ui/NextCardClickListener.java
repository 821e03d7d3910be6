/*
 * Handles a tap on the next control of the card screen. Before the last card it advances the
 * fragment's index, moves the pager there, and lets the fragment set up its know button and
 * counter. On the last card it packs the title, category, collection id, correct-answer count and
 * deck size into a Bundle and navigates to the result screen.
 */
package app.cards.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bratatix.R;
import com.bratatix.ui.cards.cards.CardsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

import java.util.List;

import kotlin.Pair;
import app.model2.Word;
import app.ui.binding.CardsBinding;

import androidx.navigation.fragment.NavHostFragment;

public final class NextCardClickListener implements View.OnClickListener {

    public final CardsFragment fragment;


    public NextCardClickListener(CardsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        CardsFragment fragment = this.fragment;
        int INITIAL_INDEX = CardsFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        int currentIndex = fragment.currentIndex;
        List<Word> cards = fragment.cards;

        if (cards == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cards");
            throw null;
        }
        // The check uses >=, so an index already past the end also leads to the result screen;
        // with 10 cards, index 9 navigates and index 8 moves on to card 9.
        if (currentIndex >= (cards.size() - 1)) {
            // Last card reached: open the result screen
            Pair[] pairs = new Pair[5];
            // Category and collection id may be null and go into the bundle as null values, while
            // the count and the total go in as Integers.
            String title = fragment.getNavArgs().title;
            pairs[0] = new Pair<>("EXTRA_TITLE", title);
            String category = fragment.getNavArgs().category;
            pairs[1] = new Pair<>("EXTRA_CATEGORY", category);
            String collectionId = fragment.getNavArgs().collectionId;
            pairs[2] = new Pair<>("EXTRA_COLLECTION_ID", collectionId);
            Integer correctAnswers = fragment.correctAnswers;
            pairs[3] = new Pair<>("EXTRA_CORRECT_ANSWERS", correctAnswers);
            List<Word> cards1 = fragment.cards;
            if (cards1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cards");
                throw null;
            } else {
                Integer totalCards = cards1.size();
                pairs[4] = new Pair<>("EXTRA_TOTAL_CARDS", totalCards);
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_cardsFragment_to_cardsResultFragment, bundle);
            }
        } else {
            // The index is raised before the pager moves, so setupKnowButton and updateCounter run
            // against the new card.
            int nextIndex = ++fragment.currentIndex;
            ViewPager2 binding;
            CardsBinding cardsBinding = fragment.binding;
            if (cardsBinding != null) {
                binding = cardsBinding.pager;
            } else {
                binding = null;
            }
            if (binding != null) {
                binding.setCurrentItem(nextIndex);
            }

            fragment.setupKnowButton();
            fragment.updateCounter();
        }

    }

}
