package com.bratatix.ui.addTask;

public class AddTaskFragment extends app.fragments.BaseFragment implements TaskTypeFragment.TaskTypeListener {
    public static final int ADD_TASK_DEFAULT = 0;
    public TaskTypeFragment taskTypeFragment;

    @Override
    public void onTaskTypeSelected(app.model2.TaskType taskType) {
    }
}
