/*
 * Holds the statistics screen's views: the ads banner container, four TextViews and the
 * StatisticsView chart, each read as a public final field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratatix.view.StatisticsView;

/** Views of fragment_statistics. */
public final class StatisticsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsBannerContainer;
    public final TextView lastDaysText;
    public final TextView changeText;
    public final TextView pointsText;
    public final TextView vsPreviousText;
    public final StatisticsView statisticsView;

    /**
     * The four TextViews come in the order lastDaysText, changeText, pointsText, vsPreviousText;
     * they are passed by position, so a swap still compiles but binds the wrong view.
     */
    public StatisticsBinding(ConstraintLayout root, FrameLayout adsBannerContainer, TextView lastDaysText, TextView changeText, TextView pointsText,
            TextView vsPreviousText, StatisticsView statisticsView) {
        this.root = root;
        this.adsBannerContainer = adsBannerContainer;
        this.lastDaysText = lastDaysText;
        this.changeText = changeText;
        this.pointsText = pointsText;
        this.vsPreviousText = vsPreviousText;
        this.statisticsView = statisticsView;
    }
}
