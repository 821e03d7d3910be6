package com.bratatix.ui.addTask;

public class TaskTypeFragment extends app.fragments.BaseDialogFragment {
    public static final int TASK_TYPE_DEFAULT = 0;
    public TaskTypeListener listener;

    public interface TaskTypeListener {
        void onTaskTypeSelected(app.model2.TaskType taskType);
    }
}
