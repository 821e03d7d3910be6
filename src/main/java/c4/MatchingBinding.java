/*
 * Holds the matching question's root and its two RecyclerViews, translations and words. Without an
 * inflate method, the caller supplies all three views.
 */
package c4;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of view_task_matching: the two columns of the matching question. */
public final class MatchingBinding {
    public final ConstraintLayout root;
    public final RecyclerView translations;
    public final RecyclerView words;

    public MatchingBinding(ConstraintLayout root, RecyclerView translations, RecyclerView words) {
        this.root = root;
        this.translations = translations;
        this.words = words;
    }
}
