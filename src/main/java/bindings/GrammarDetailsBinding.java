/*
 * Holds the grammar detail screen's root, its nested toolbar binding and its WebView. There is no
 * inflate method, so the caller finds these views and passes them to the constructor.
 */
package bindings;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.ToolbarBinding;

/** Views of fragment_grammar_details. */
public final class GrammarDetailsBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbarDefault;
    public final WebView webView;

    public GrammarDetailsBinding(ConstraintLayout root, ToolbarBinding toolbarDefault, WebView webView) {
        this.root = root;
        this.toolbarDefault = toolbarDefault;
        this.webView = webView;
    }
}
