/*
 * Creates five tasks for the given userId from stored statistics and publishes them on the main
 * thread. Each task row is inserted first so its new id can link the question rows. The word ids
 * for those rows come from a generator picked by task type. With no statistics, an error result is
 * published instead.
 */
package app.taskList.work

import entity.UserTask
import entity.UserTaskQuestion
import app.generator.LettersTaskGenerator
import app.generator.MatchingTaskGenerator
import app.generator.QuizTaskGenerator
import app.generator.TaskGenerator
import app.mapper.toSession
import app.model2.ErrorResult
import app.model2.TaskType
import app.result.DataResult
import com.bratatix.ui.taskList.TaskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskListViewModel.generateTasksCoroutine(userId: String) {
    val statistics = database.statisticDao().getAllStatistics()

    // Returning here means no task or question rows are written.
    if (statistics.isEmpty()) {
        withContext(Dispatchers.Main) {
            userTasks.value = DataResult(ErrorResult(null, 2, 1))
        }
        return
    }

    // The index becomes each task's level: QUIZ gets levels 0 and 3, LETTERS 1 and 4, MATCHING 2.
    val types = listOf(
        TaskType.QUIZ,
        TaskType.LETTERS,
        TaskType.MATCHING,
        TaskType.QUIZ,
        TaskType.LETTERS)

    val userTasks = ArrayList<UserTask>()

    types.forEachIndexed { index, type ->
        val task = UserTask(
            date = userId,
            type = type.code,
            level = index,
            completed = false)

        val taskId = database.taskDao().insertTaskAndGetId(task)
        // The id is set before the final mapping so the published sessions carry it.
        task.id = taskId

        val config = taskConfigManager.configFor(type)

        val generator: TaskGenerator = when (type) {
            TaskType.QUIZ -> QuizTaskGenerator(config, statistics)
            TaskType.LETTERS -> LettersTaskGenerator(config, statistics)
            TaskType.MATCHING -> MatchingTaskGenerator(config, statistics)
        }

        val ids = mutableListOf<String>()
        ids.addAll(generator.generate())

        ids.forEach { id ->
            val taskWord = UserTaskQuestion(
                taskId = taskId,
                dictionaryId = "en-ru",
                wordId = id)

            database.questionDao().insertQuestion(taskWord)
        }
        userTasks.add(task)
    }

    withContext(Dispatchers.Main) {
        this@generateTasksCoroutine.userTasks.value =
            DataResult(userTasks.map { it.toSession() })
    }
}
