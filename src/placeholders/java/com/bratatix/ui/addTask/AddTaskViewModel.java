package com.bratatix.ui.addTask;

public class AddTaskViewModel extends androidx.lifecycle.ViewModel {
    public AddTaskViewModel(com.bratatix.db.AppDatabase appDatabase, app.ui.TaskConfigProvider taskConfigProvider) {
    }
}
