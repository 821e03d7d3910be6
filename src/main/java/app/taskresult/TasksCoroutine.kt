package app.taskresult

import app.result.DataResult
import com.bratatix.ui.taskResult.TaskResultViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.toModel

suspend fun TaskResultViewModel.tasksCoroutine(date: String) {
    val todayTasks = database.taskDao().getTasksByDate(date)

    // All tasks of the date are posted on the main thread, even when the list is empty.
    withContext(Dispatchers.Main) {
        wordResults.postValue(DataResult(todayTasks.map { it.toModel() }))
    }
}

/** Launch wrapper: the day's tasks (to find the next open one), read on IO. */
fun TaskResultViewModel.getWordsResults(date: String) = viewModelScope.launch(Dispatchers.IO) { tasksCoroutine(date) }
