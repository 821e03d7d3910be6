/*
 * Handles actions on task rows by their effect, not their names. The remove callback opens a
 * screen: a reviewed task goes to the task screen unless it is completed, a completed task goes to
 * the result screen, and an unreviewed, incomplete task opens only when its row is the adapter's
 * current position. The click callback starts deleting the task through the view model and then
 * requires the fragment's selectedDate to be set.
 */
package com.bratatix.ui.taskList;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;


import app.model2.Session;
import app.taskList.work.DeleteTaskCoroutine;


import com.bratatix.R;

import kotlin.jvm.internal.Intrinsics;
public final class TaskListItemListener implements TaskListAdapter.TaskActionListener {
    public final TaskListFragment fragment;

    public TaskListItemListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRemoveClick(Session task, int position) {
        // The case is chosen by reviewed and completed. Both completed cases open the result
        // screen with the win flag.
        if (task.reviewed) {
            if (!task.completed) {
                TaskListFragment taskFragment = this.fragment;
                int defaultPosition = TaskListFragment.defaultPosition;
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_task", task);
                // Unlike openTaskResult, this bundle carries only the task and no win flag.
                NavHostFragment.findNavController(taskFragment).navigate(R.id.action_taskListFragment_to_taskFragment, bundle);
            } else {
                // уже завершена — открываем результат сразу
                TaskListFragment.openTaskResult(this.fragment, task);
            }
        } else {
            if (task.completed) {
                // полностью пройдена — открываем результат сразу
                TaskListFragment.openTaskResult(this.fragment, task);
            } else {
                // Открываем задачу только для текущей позиции адаптера
                TaskListAdapter adapter = fragment.taskAdapter;
                // Rows at any other position, or a missing adapter, are ignored without feedback.
                if (adapter != null && position == adapter.currentPosition) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_task", task);
                    NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_taskListFragment_to_taskFragment,
                            bundle
                    );
                }
            }
        }
    }


    @Override
    public final void onTaskClick(Session task) {
        int defaultPosition = TaskListFragment.defaultPosition;
        TaskListViewModel viewModel = this.fragment.getViewModel();
        // The deletion starts here through the fragment's view model.
        DeleteTaskCoroutine.launchDeleteTask(viewModel, task);
        // The day is loaded again once the row is gone (the loading result, LoadingObserver).
        viewModel = this.fragment.getViewModel();
        String date = this.fragment.selectedDate;
        // Throws when selectedDate is still null, which is the case before onViewCreated has set
        // it.
        if (date == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
            throw null;
        }
    }
}
