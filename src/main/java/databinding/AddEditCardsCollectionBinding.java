/*
 * Holds the views of one add/edit collection screen so code reads them as fields instead of
 * looking them up; it finds or inflates nothing itself.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.ToolbarBinding;

/** Views of fragment_add_edit_cards_collection. */
public final class AddEditCardsCollectionBinding {
    public final ConstraintLayout root;
    public final RecyclerView cardsRv;
    public final EditText collectionName;
    public final LinearLayout emptyStateView;
    public final FloatingActionButton fabAddWords;
    public final ToolbarBinding toolbarDefault;

    /**
     * Stores each argument in its field once, with no checks, so a null is kept as passed; the
     * fields can never change.
     */
    public AddEditCardsCollectionBinding(ConstraintLayout root, RecyclerView cardsRv, EditText collectionName, LinearLayout emptyStateView,
            FloatingActionButton fabAddWords, ToolbarBinding toolbarDefault) {
        this.root = root;
        this.cardsRv = cardsRv;
        this.collectionName = collectionName;
        this.emptyStateView = emptyStateView;
        this.fabAddWords = fabAddWords;
        this.toolbarDefault = toolbarDefault;
    }
}
