/*
 * Ties the collection add button's visibility to the page that a ViewPager2 selects.
 */
package app.cards;

import androidx.viewpager2.widget.ViewPager2;

import com.bratatix.ui.cards.category.CardsCategoryFragment;

import databinding.DetailBinding;

/** Shows the hub's add button on the collections page (1) and hides it on the categories page. */
public final class CategoryPageCallback extends ViewPager2.OnPageChangeCallback {
    public final CardsCategoryFragment fragment;

    public CategoryPageCallback(CardsCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        DetailBinding binding = fragment.binding;
        // The binding is null once the fragment's view is gone, so later page changes do nothing;
        // page 0, or any page but 1, hides the button.
        if (binding != null) {
            if (position == 1) {
                binding.fabAddCardsCollection.show();
            } else {
                binding.fabAddCardsCollection.hide();
            }
        }
    }
}
