package app.ui.click

import app.result.DataResult
import com.bratatix.ui.addTask.AddTaskViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddTaskViewModel.lastTaskNumberCoroutine() {
    val lastNumber = database.taskDao().getMaxLevel()
    // Posted on the main thread so observers receive it there.
    withContext(Dispatchers.Main) {
        messageEvents.i(DataResult(lastNumber))
    }
}
