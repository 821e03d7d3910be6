/*
 * Ties the task screen's layout to fields: inflate builds fragment_task and finds the status view
 * and the container by id, and the constructor stores them unchanged.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bratatix.R;
import com.bratatix.view.TaskStatusView;

/** Views of fragment_task: the status bar (timer, question number, mistakes) and the frame that holds the question view. */
public final class TaskFragmentBinding {
    public final View root;
    public final TaskStatusView taskStatusView;
    public final FrameLayout taskContainer;

    public TaskFragmentBinding(View root, TaskStatusView taskStatusView, FrameLayout taskContainer) {
        this.root = root;
        this.taskStatusView = taskStatusView;
        this.taskContainer = taskContainer;
    }

    public static TaskFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_task, parent, attachToParent);
        // The generic findViewById result is cast to each parameter's type. A view of another type
        // under these ids throws ClassCastException, and a missing id gives null.
        return new TaskFragmentBinding(view, view.findViewById(R.id.task_status_view), view.findViewById(R.id.task_container));
    }
}
