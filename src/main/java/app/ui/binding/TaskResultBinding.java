/*
 * Inflates the task result layout, looks up its views by id, and wraps the toolbar and progress
 * overlay in their own bindings before storing everything.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;
import com.bratatix.view.ResultView;

import common.ProgressOverlayBinding;
import common.ToolbarBinding;

/**
 * Views of fragment_task_result. The result panel and the word list go by two names each
 * (taskResultView = resultView, taskResultWordsRv = wordsList): the same views.
 */
public final class TaskResultBinding {
    public final View root;
    public final FrameLayout adsBannerContainer;
    public final ResultView taskResultView;
    public final ResultView resultView;
    public final RecyclerView taskResultWordsRv;
    public final RecyclerView wordsList;
    public final ToolbarBinding toolbar;
    public final ProgressOverlayBinding progressOverlay;

    public TaskResultBinding(View root, FrameLayout adsBannerContainer, ResultView resultView, RecyclerView wordsList,
                             ToolbarBinding toolbar, ProgressOverlayBinding progressOverlay) {
        this.root = root;
        this.adsBannerContainer = adsBannerContainer;
        this.taskResultView = resultView;
        this.resultView = resultView;
        this.taskResultWordsRv = wordsList;
        this.wordsList = wordsList;
        this.toolbar = toolbar;
        this.progressOverlay = progressOverlay;
    }

    public static TaskResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, inflate returns parent rather than
        // the new layout, so root is parent and the lookups below search all of parent.
        View view = inflater.inflate(R.layout.fragment_task_result, parent, attachToParent);
        // findViewById returns null for a missing id, and that null passes into the bindings
        // unchecked.
        Toolbar toolbar = view.findViewById(R.id.toolbar_default);
        ConstraintLayout overlay = view.findViewById(R.id.view_progress_overlay);
        // The same toolbar view fills both ToolbarBinding slots and the same overlay fills both
        // ProgressOverlayBinding slots, with 0 as the overlay's third argument.
        return new TaskResultBinding(view, view.findViewById(R.id.adsBannerContainer), view.findViewById(R.id.task_result_view),
                view.findViewById(R.id.task_result_words_rv), new ToolbarBinding(toolbar, toolbar), new ProgressOverlayBinding(overlay, overlay, 0));
    }
}
