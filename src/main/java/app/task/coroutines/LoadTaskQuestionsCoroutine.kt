/*
 * Loads a task's questions and every statistic, generates tasks from both, and publishes either
 * the generated result or an ErrorResult to tasks.
 */
package app.task.coroutines

import com.bratatix.ui.task.TaskViewModel
import app.model2.ErrorResult
import app.result.DataResult

suspend fun TaskViewModel.loadTaskQuestions(taskId: Long) {
    val questions = appDatabase.questionDao().getQuestionsByTaskId(taskId)
    val statistics = appDatabase.statisticDao().getAllStatistics()

    // Only generation failures become an ErrorResult; failures in the two database reads above
    // propagate to the caller.
    try {
        val generated = generateTasks(questions, statistics)
        tasks.value = DataResult(generated)
    } catch (error: Exception) {
        tasks.value = DataResult(ErrorResult(error.toString()))
    }
}
