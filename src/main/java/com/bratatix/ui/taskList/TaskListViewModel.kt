/*
 * Loads a month's tasks from the app database on the IO dispatcher, maps each row with toSession
 * and publishes the list through userTasks on the main thread. When no rows exist for the month,
 * it starts generateTasksCoroutine instead of publishing.
 */
package com.bratatix.ui.taskList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fragments.DatabaseViewModel
import app.result.DataResult
import app.ui.TaskConfigProvider
import com.bratatix.db.AppDatabase
import app.model2.Answer
import app.model2.Session as UserTask
import app.mapper.toSession as toUserTask
import app.taskList.work.generateTasksCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskListViewModel(
    private val appDatabase: AppDatabase,
    val taskConfigManager: TaskConfigProvider
): DatabaseViewModel(appDatabase) {

  val taskGroups = MutableLiveData<DataResult<List<Answer>>>()
  val userTasks = MutableLiveData<DataResult<List<UserTask>>>()
  val loading = MutableLiveData<DataResult<Boolean>>()

  /** The name the task-list coroutines (app/taskList/work) use for the database. */
  val database: AppDatabase get() = appDatabase

  fun getTasks(month: String) {
    // The result is replaced with an empty DataResult before querying, so observers stop seeing
    // the previous month's list.
    userTasks.value = DataResult()

    viewModelScope.launch(Dispatchers.IO) {
      val taskList = appDatabase.taskDao().getTasksByDate(month)

      if (taskList.isEmpty()) {
        // nothing stored for this month yet, so the tasks get generated
        viewModelScope.launch(Dispatchers.IO) { generateTasksCoroutine(month) }
      } else withContext(Dispatchers.Main) {
        val tasks = taskList.map { it.toUserTask() }

        userTasks.value = DataResult(
          tasks
        )
      }
    }
  }
}
