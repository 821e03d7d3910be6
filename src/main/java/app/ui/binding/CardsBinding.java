/*
 * Holds the cards screen's views, some under two field names that point to one object.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import common.ToolbarBinding;

/**
 * Views of fragment_cards. The listeners read some of them under other names: {@code counter} is
 * correctAnswers, {@code pager} is viewPager, {@code toolbarBinding} is toolbarDefault.
 */
public final class CardsBinding {
    public final ConstraintLayout rootView;
    public final TextView btnLeft;
    public final TextView btnRight;
    public final TextView correctAnswers;
    public final TextView counter;
    public final TextView currentCard;
    public final TextView incorrectAnswers;
    public final ToolbarBinding toolbarDefault;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;

    /**
     * Takes eight views but fills eleven fields: counter, toolbarBinding and pager are set from
     * correctAnswers, toolbarDefault and viewPager, so a change made through either name affects
     * the same view.
     */
    public CardsBinding(ConstraintLayout rootView, TextView btnLeft, TextView btnRight, TextView correctAnswers, TextView currentCard,
            TextView incorrectAnswers, ToolbarBinding toolbarDefault, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.correctAnswers = correctAnswers;
        // A second reference, not a copy: counter == correctAnswers holds for every instance.
        this.counter = correctAnswers;
        this.currentCard = currentCard;
        this.incorrectAnswers = incorrectAnswers;
        this.toolbarDefault = toolbarDefault;
        this.toolbarBinding = toolbarDefault;
        this.viewPager = viewPager;
        this.pager = viewPager;
    }
}
