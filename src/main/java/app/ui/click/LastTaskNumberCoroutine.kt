@file:JvmName("LastTaskNumberCoroutine")

package app.ui.click

import androidx.lifecycle.viewModelScope
import app.result.DataResult
import com.bratatix.ui.addTask.AddTaskViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AddTaskViewModel.lastTaskNumberCoroutine(date: String) {
    val lastNumber = database.taskDao().getTasksByDate(date).lastOrNull()?.level
    // Posted on the main thread so observers receive it there.
    withContext(Dispatchers.Main) {
        messageEvents.postValue(DataResult(lastNumber))
    }
}

/** Launch wrapper for the Java caller: reads the day's last task number on IO in the view model's scope. */
fun AddTaskViewModel.launchLastTaskNumber(date: String) = viewModelScope.launch(Dispatchers.IO) { lastTaskNumberCoroutine(date) }
