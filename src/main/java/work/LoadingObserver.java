/*
 * Ignores the Boolean it gets: success with true or with false alike calls getTasks for the
 * fragment's current selectedDate. Errors get the base class's handling, since onError is not
 * overridden.
 */
package work;

import app.result.ResultObserver;

import com.bratatix.ui.taskList.TaskListFragment;

/** A task was removed (deleteTaskCoroutine reports when the row is gone): the day is loaded again. */
public final class LoadingObserver extends ResultObserver<Boolean> {
    public final TaskListFragment fragment;

    public LoadingObserver(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Boolean done) {
        fragment.getViewModel().getTasks(fragment.selectedDate);
    }
}
