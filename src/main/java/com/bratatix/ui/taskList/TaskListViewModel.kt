package com.bratatix.ui.taskList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.DatabaseViewModel
import app.result.DataResult
import app.ui.TaskConfigProvider
import com.bratatix.db.AppDatabase
import app.model2.Answer
import com.bratatix.model.UserTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskListViewModel(
    private val appDatabase: AppDatabase,
    private val taskConfigManager: TaskConfigProvider
): DatabaseViewModel(appDatabase) {

  val taskGroups = MutableLiveData<DataResult<List<Answer>>>()
  val userTasks = MutableLiveData<DataResult<List<UserTask>>>()
  val loading = MutableLiveData<DataResult<Boolean>>()

  fun getTasks(month: String) {
    // The list is reset to an empty result before the lookup starts, so observers drop the
    // previous month's tasks right away.
    userTasks.value = DataResult()

    viewModelScope.launch(Dispatchers.IO) {
      // The database is read on the IO dispatcher so the query never runs on the main thread.
      val taskList = appDatabase.taskDao().getTasksByDate(month)

      if (taskList.isEmpty()) {
        // nothing stored for this month yet, so the tasks get generated
        viewModelScope.launch(Dispatchers.IO, block = GenerateTasksCoroutine(this@TaskListViewModel, month))
      } else withContext(Dispatchers.Main) {
        val tasks = taskList.map { it.toUserTask() }

        userTasks.value = DataResult(
          data = tasks
        )
      }
    }
  }
}
