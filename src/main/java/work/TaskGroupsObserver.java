/*
 * Passes the list of day statuses to the calendar view unchanged. When the fragment's binding is
 * null, the list is dropped and nothing is kept for later. Errors fall to the base class.
 */
package work;

import java.util.List;

import app.model2.Answer;
import app.result.ResultObserver;

import bindings.TaskListBinding;

import com.bratatix.ui.taskList.TaskListFragment;

/** The day statuses of the shown weeks go to the calendar, which then reports its selected day. */
public final class TaskGroupsObserver extends ResultObserver<List<Answer>> {
    public final TaskListFragment fragment;

    public TaskGroupsObserver(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<Answer> days) {
        TaskListBinding binding = fragment.binding;
        if (binding != null) {
            binding.calendarView.setItems(days);
        }
    }
}
