/*
 * Sets each tab's title from its position for a TabLayoutMediator.
 */
package app.tabs;

import com.bratatix.R;
import com.bratatix.ui.cards.category.CardsCategoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Titles of the hub's tabs: the categories, then the user's collections. */
public final class CardsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final CardsCategoryFragment fragment;

    public CardsTabConfigurator(CardsCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Only position 0 gets the categories title; every other position, e.g. 1 or 3, gets the
        // collections title.
        tab.setText(position == 0 ? R.string.cards_tab_categories : R.string.cards_tab_my_collections);
    }
}
