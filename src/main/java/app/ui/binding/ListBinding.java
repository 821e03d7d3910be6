/*
 * Holds the root layout, the RecyclerView and a ToolbarBinding of a list screen.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ToolbarBinding;

public final class ListBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding placeholder;

    /**
     * Fields are taken exactly as given, with no null checks.
     */
    public ListBinding(
            ConstraintLayout root,
            RecyclerView recycler,
            ToolbarBinding placeholder
    ) {
        this.root = root;
        this.recyclerView = recycler;
        this.placeholder = placeholder;
    }
}
