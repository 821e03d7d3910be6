/*
 * Holds the grammar screen's root, its list and a nested binding for the included toolbar, which
 * is reached as toolbarDefault.toolbar. There is no inflate method, so the caller passes every
 * view in.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ToolbarBinding;

/** Views of fragment_grammar. */
public final class GrammarBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarDefault;

    public GrammarBinding(ConstraintLayout root, RecyclerView recyclerView, ToolbarBinding toolbarDefault) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.toolbarDefault = toolbarDefault;
    }
}
