package com.bratatix.ui.taskResult;

public class TaskResultViewModel extends androidx.lifecycle.ViewModel {
    public TaskResultViewModel(com.bratatix.db.AppDatabase appDatabase) {
    }
}
