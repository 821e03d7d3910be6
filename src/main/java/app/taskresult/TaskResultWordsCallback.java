/*
 * Handles the word list loaded for the task result screen. On success it hides the progress
 * overlay and, for a non-empty list, binds a WordListAdapter whose selection callback speaks the
 * chosen word. An empty list shows an error toast instead. On error it hides the overlay and shows
 * the error.
 */
package app.taskresult;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;
import com.bratatix.ui.taskResult.TaskResultFragment;

import java.util.List;

import app.ui.binding.TaskResultBinding;

import app.model2.ErrorResult;

import app.result.ResultObserver;

import adapters.WordListAdapter;

public final class TaskResultWordsCallback extends ResultObserver {

    public final TaskResultFragment fragment;

    /**
     * Instantiates a new word list result callback.
     *
     * @param fragment the fragment
     */
    public TaskResultWordsCallback(TaskResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(ErrorResult errorResult) {
        TaskResultFragment.hideProgressOverlay(fragment);
        fragment.showError(errorResult);
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        TaskResultFragment.hideProgressOverlay(fragment);
        // An empty list is treated as a failure rather than as nothing to show.
        if (!list.isEmpty()) {
            TaskResultFragment fragment = this.fragment;
            List words = list;
            WordListAdapter adapter = new WordListAdapter(words);
            adapter.selectCallback = new WordSelectListener(fragment);
            RecyclerView wordsList = null;
            TaskResultBinding binding = fragment.binding;
            if (binding != null) {
                RecyclerView wordsListView = binding.wordsList;
                wordsList = wordsListView;
            }
            // If the binding is gone, the adapter is built but never attached to a view.
            if (wordsList != null) {
                wordsList.setAdapter(adapter);
            }
        } else {
            fragment.showToast(R.string.error_occured_please_contact_us);
        }
    }
}
