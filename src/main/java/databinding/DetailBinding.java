/*
 * Holds the cards hub's views, with the toolbar as a nested ToolbarBinding rather than a view,
 * plus an int variant.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import common.ToolbarBinding;

/** Views of fragment_cards_category (the cards hub), under the name CardsCategoryFragment gives its binding. */
public final class DetailBinding {
    public final ConstraintLayout root;
    public final ViewPager2 viewpager;
    public final TabLayout tablayout;
    public final FloatingActionButton fabAddCardsCollection;
    public final ToolbarBinding toolbar;
    /**
     * variant is stored as given; this class gives it no range or meaning.
     */
    public final int variant;

    /**
     * Each argument goes to its field once; nothing is checked, and the public final fields cannot
     * be reassigned.
     */
    public DetailBinding(ConstraintLayout root, ViewPager2 viewpager, TabLayout tablayout, FloatingActionButton fabAddCardsCollection,
            ToolbarBinding toolbar, int variant) {
        this.root = root;
        this.viewpager = viewpager;
        this.tablayout = tablayout;
        this.fabAddCardsCollection = fabAddCardsCollection;
        this.toolbar = toolbar;
        this.variant = variant;
    }
}
