/*
 * Each click first registers a result listener on the parent fragment manager for REQUEST_KEY,
 * tied to the fragment's lifecycle, and then navigates with the key and selectedDate as arguments.
 * Registering again under the same key replaces the earlier listener, so repeated clicks leave a
 * single listener that reloads the week's calendar.
 */
package work;

import android.os.Bundle;
import android.view.View;

import com.bratatix.R;
import com.bratatix.ui.taskList.TaskListFragment;

/**
 * The add button: opens AddTaskFragment for the selected day; the task it saves is reported under
 * the request key, and the calendar (with the selected day) is then loaded again.
 */
public final class AddTaskClickListener implements View.OnClickListener {
    public static final String REQUEST_KEY = "REQUEST_KEY_ADD_TASK";

    public final TaskListFragment fragment;

    public AddTaskClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getParentFragmentManager().setFragmentResultListener(REQUEST_KEY, fragment, (key, result) -> fragment.loadTasksForWeek());
        Bundle args = new Bundle();
        args.putString("requestKey", REQUEST_KEY);
        args.putString("date", fragment.selectedDate);
        fragment.navigateWithArgs(R.id.action_taskListFragment_to_addTaskFragment, args);
    }
}
