package com.bratatix.ui.task;

public class TaskViewModel extends androidx.lifecycle.ViewModel {
    public TaskViewModel(app.ui.TaskConfigProvider taskConfigProvider, com.bratatix.db.AppDatabase appDatabase) {
    }
}
