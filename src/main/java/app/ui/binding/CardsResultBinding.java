/*
 * Holds the cards result screen's views as final references, one field per view.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.view.ResultView;

import common.ToolbarBinding;

/** Views of fragment_cards_result. */
public final class CardsResultBinding {
    public final ConstraintLayout root;
    public final FrameLayout adsBannerContainer;
    public final ResultView resultView;
    public final ToolbarBinding toolbarDefault;
    public final RecyclerView wordsRv;

    /**
     * Only stores the references; a null argument stays null, since nothing looks the views up
     * here.
     */
    public CardsResultBinding(ConstraintLayout root, FrameLayout adsBannerContainer, ResultView resultView, ToolbarBinding toolbarDefault,
            RecyclerView wordsRv) {
        this.root = root;
        this.adsBannerContainer = adsBannerContainer;
        this.resultView = resultView;
        this.toolbarDefault = toolbarDefault;
        this.wordsRv = wordsRv;
    }
}
