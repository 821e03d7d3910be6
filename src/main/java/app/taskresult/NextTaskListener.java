/*
 * Click handler that either opens the given session on the task screen or pops the back stack when
 * no session was given. TaskResultListCallback builds it with the first uncompleted session it
 * found, so null here means no listed session was left uncompleted.
 */
package app.taskresult;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import com.bratatix.R;
import com.bratatix.ui.taskResult.TaskResultFragment;
import com.bratatix.view.ResultView;

import app.model2.Session;

public final class NextTaskListener implements ResultView.ResultListener {
    public final Session task;
    public final TaskResultFragment fragment;

    public NextTaskListener(Session task, TaskResultFragment fragment) {
        super();
        this.task = task;
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        Bundle bundle = new Bundle();
        // A null task takes the pop branch and leaves the bundle empty and unused.
        if (task != null) {
            bundle.putParcelable("extra_task", task);
            TaskResultFragment fragment = this.fragment;
            int defaultValue = TaskResultFragment.DEFAULT_VALUE;
            fragment.navigateWithArgs(R.id.action_taskResultFragment_to_taskFragment, bundle);
        } else {
            TaskResultFragment fragment = this.fragment;
            int defaultValue = TaskResultFragment.DEFAULT_VALUE;
            NavHostFragment.findNavController(fragment).popBackStack();
        }
    }
}
