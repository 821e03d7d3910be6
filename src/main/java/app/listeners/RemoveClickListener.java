/*
 * Click handler for one task row; it hands the row's Session to the adapter's listener. It holds
 * the adapter rather than the listener, so getListener is read at click time. A listener set after
 * the row was bound is therefore still the one used.
 */
package app.listeners;

import android.view.View;

import app.model2.Session;

import com.bratatix.ui.taskList.TaskListAdapter;

/**
 * The remove button of a task row: the adapter's listener removes the task through
 * {@code onTaskClick} (the listener's two names are swapped: the row click is onRemoveClick).
 */
public final class RemoveClickListener implements View.OnClickListener {
    public final TaskListAdapter adapter;
    public final Session task;
    public final int kind;

    public RemoveClickListener(TaskListAdapter adapter, Session task, int kind) {
        this.adapter = adapter;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The task is fixed when this listener is built, so a row rebound to another task needs a
        // new listener.
        adapter.getListener().onTaskClick(task);
    }
}
