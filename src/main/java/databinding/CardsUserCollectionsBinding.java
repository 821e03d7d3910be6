/*
 * A fixed holder of three views: the ConstraintLayout root, the collections list and the
 * empty-state view.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_cards_user_collections. */
public final class CardsUserCollectionsBinding {
    public final ConstraintLayout root;
    public final RecyclerView collectionsRv;
    public final LinearLayout emptyStateView;

    /**
     * Nothing is checked; each field keeps exactly what was passed.
     */
    public CardsUserCollectionsBinding(ConstraintLayout root, RecyclerView collectionsRv, LinearLayout emptyStateView) {
        this.root = root;
        this.collectionsRv = collectionsRv;
        this.emptyStateView = emptyStateView;
    }
}
