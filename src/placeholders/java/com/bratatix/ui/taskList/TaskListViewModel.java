package com.bratatix.ui.taskList;

public class TaskListViewModel extends androidx.lifecycle.ViewModel {
    public TaskListViewModel(com.bratatix.db.AppDatabase appDatabase, app.ui.TaskConfigProvider taskConfigProvider) {
    }
}
