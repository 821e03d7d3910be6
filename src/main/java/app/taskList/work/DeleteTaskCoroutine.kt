@file:JvmName("DeleteTaskCoroutine")

package app.taskList.work

import androidx.lifecycle.viewModelScope
import app.mapper.toEntity
import app.model2.Session
import app.result.DataResult
import com.bratatix.ui.taskList.TaskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun TaskListViewModel.deleteTaskCoroutine(task: Session) {
    database.taskDao().deleteTask(task.toEntity())
    // The loading flag is set on the main thread, after the DAO call returns.
    withContext(Dispatchers.Main) {
        loading.value = DataResult(true)
    }
}

/** Launch wrapper for the Java caller: removes the task on IO in the view model's scope. */
fun TaskListViewModel.launchDeleteTask(task: Session) = viewModelScope.launch(Dispatchers.IO) { deleteTaskCoroutine(task) }
