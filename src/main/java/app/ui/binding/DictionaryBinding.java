/*
 * Holds the dictionary screen's views, including the nested toolbar and progress overlay bindings,
 * as final references.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ProgressOverlayBinding;
import common.ToolbarBinding;

/** Views of fragment_dictionary. */
public final class DictionaryBinding {
    public final ConstraintLayout root;
    public final ImageView filterButton;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final ToolbarBinding toolbar;
    public final ProgressOverlayBinding progressOverlay;

    /**
     * Stores each argument unchanged; the nested bindings are kept as given, not rebuilt from
     * root.
     */
    public DictionaryBinding(ConstraintLayout root, ImageView filterButton, RecyclerView recyclerView, EditText searchEditText, ToolbarBinding toolbar, ProgressOverlayBinding progressOverlay) {
        this.root = root;
        this.filterButton = filterButton;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
        this.progressOverlay = progressOverlay;
    }
}
