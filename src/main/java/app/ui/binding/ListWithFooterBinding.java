/*
 * Holds the views of a list screen with a header and footer around a RecyclerView.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithFooterBinding {

    public final ConstraintLayout root;
    public final LinearLayout footerView;
    public final RecyclerView recyclerView;
    public final LinearLayout headerView;

    /**
     * Note the parameter order: header, recycler, then footer, which differs from the order the
     * fields are declared in.
     */
    public ListWithFooterBinding(
            ConstraintLayout root,
            LinearLayout header,
            RecyclerView recycler,
            LinearLayout footer
    ) {
        this.root = root;
        this.headerView = header;
        this.recyclerView = recycler;
        this.footerView = footer;
    }

    /**
     * Returns the same root passed to the constructor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
