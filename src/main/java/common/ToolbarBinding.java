/*
 * Holds the included toolbar's views and an int variant, which the two-argument constructor sets
 * to 0; both constructors store their arguments unchanged.
 */
package common;

import androidx.appcompat.widget.Toolbar;

/** Views of the included toolbar_default layout: its root is the toolbar itself. */
public final class ToolbarBinding {
    public final Toolbar root;
    public final Toolbar toolbar;
    public final int variant;

    public ToolbarBinding(Toolbar root, Toolbar toolbar, int variant) {
        this.root = root;
        this.toolbar = toolbar;
        this.variant = variant;
    }

    public ToolbarBinding(Toolbar root, Toolbar toolbar) {
        this(root, toolbar, 0);
    }
}
