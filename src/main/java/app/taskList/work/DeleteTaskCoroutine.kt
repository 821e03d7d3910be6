package app.taskList.work

import app.mapper.toEntity
import app.model2.Session
import app.result.DataResult
import com.bratatix.ui.taskList.TaskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskListViewModel.deleteTaskCoroutine(task: Session) {
    database.taskDao().insertTask(task.toEntity())
    // The loading flag is set on the main thread, after the DAO call returns.
    withContext(Dispatchers.Main) {
        loading.value = DataResult(true)
    }
}
