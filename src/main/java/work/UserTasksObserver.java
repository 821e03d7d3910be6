/*
 * On success, the observer refills the fragment's single adapter in place, marks the current task,
 * attaches the adapter if needed and shows the list and the add button. Both the success path and
 * the error path end by hiding the progress overlay, and the error path also shows the error.
 */
package work;

import app.extensions.ViewHelpers;
import java.util.List;

import app.model2.ErrorResult;
import app.model2.Session;
import app.result.ResultObserver;

import bindings.TaskListBinding;

import com.bratatix.ui.taskList.TaskListAdapter;
import com.bratatix.ui.taskList.TaskListFragment;
import com.bratatix.ui.taskList.TaskListItemListener;

/**
 * Shows the day's tasks: the current task is the first one that is neither completed nor extra
 * (-1 when there is none).
 */
public final class UserTasksObserver extends ResultObserver<List<Session>> {
    public final TaskListFragment fragment;

    public UserTasksObserver(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Session> tasks) {
        // The adapter is made on the first result and then reused, so each reload replaces its
        // items rather than building a new adapter.
        if (fragment.taskAdapter == null) {
            fragment.taskAdapter = new TaskListAdapter(new TaskListItemListener(fragment));
        }
        TaskListAdapter adapter = fragment.taskAdapter;
        adapter.getItems().clear();
        adapter.getItems().addAll(tasks);
        // Reset before the search, so a list with no open task keeps -1. Example: for [completed,
        // reviewed, open, open] the current position becomes 2.
        adapter.currentPosition = -1;
        for (int i = 0; i < tasks.size(); i++) {
            if (!tasks.get(i).completed && !tasks.get(i).reviewed) {
                adapter.currentPosition = i;
                break;
            }
        }
        TaskListBinding binding = fragment.binding;
        if (binding != null) {
            // Set only when it differs, so a reload does not reattach the same adapter and reset
            // the list.
            if (binding.tasksRv.getAdapter() != adapter) {
                binding.tasksRv.setAdapter(adapter);
            }
            // These calls run for every list, including an empty one.
            ViewHelpers.show(binding.tasksRv);
            ViewHelpers.hide(binding.noTasksMessage);
            ViewHelpers.show(binding.fabAddTask);
        }
        // Called whether or not a binding exists, so the adapter's data is always announced.
        adapter.notifyDataSetChanged();
        TaskListFragment.hideProgressOverlay(fragment);
    }

    @Override
    public void onError(ErrorResult error) {
        TaskListFragment.hideProgressOverlay(fragment);
        fragment.showError(error);
    }
}
