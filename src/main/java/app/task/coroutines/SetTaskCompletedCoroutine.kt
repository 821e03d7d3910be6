/*
 * Sets completed before mapping, so the entity saved through the task DAO carries the flag.
 */
package app.task.coroutines

import com.bratatix.ui.task.TaskViewModel
import app.model2.Session
import app.mapper.toEntity

suspend fun Session.setTaskAsCompleted(viewModel: TaskViewModel) {
    completed = true
    (viewModel.appDatabase.taskDao())
        .updateTask(toEntity())
}
