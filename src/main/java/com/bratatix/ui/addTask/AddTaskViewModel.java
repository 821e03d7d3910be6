/*
 * Holds the dependencies and the two event streams of the add-task screen. resultEvents carries a
 * DataResult of Session and messageEvents a DataResult of Integer, and AddTaskFragment observes
 * both.
 */
package com.bratatix.ui.addTask;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bratatix.db.AppDatabase;

import app.ui.TaskConfigProvider;

import app.model2.Session;

import app.result.DataResult;

import kotlin.jvm.internal.Intrinsics;
public final class AddTaskViewModel extends ViewModel {
   public final MutableLiveData<DataResult<Session>> resultEvents;
   public final MutableLiveData<DataResult<Integer>> messageEvents;
   public final AppDatabase database;
   public final TaskConfigProvider taskConfigManager;

   public AddTaskViewModel(AppDatabase appDatabase, TaskConfigProvider taskConfigManager) {
      super();
      // Both dependencies are checked at construction, so a null fails here rather than at first
      // use; the event streams start with no value.
      Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
      Intrinsics.checkNotNullParameter(taskConfigManager, "taskConfigManager");
      this.database = appDatabase;
      this.taskConfigManager = taskConfigManager;
      this.resultEvents = new MutableLiveData<>();
      this.messageEvents = new MutableLiveData<>();
   }
}
