/*
 * Adds an extra task to a date's tab. It only proceeds when statistics exist and the date already
 * has a task. The new task goes one level above that date's last task. The generator chosen by
 * task type produces its word ids, and one question row is stored per word. Either the new task's
 * model or an error is posted to resultEvents on the main dispatcher.
 */
@file:JvmName("AddTaskCoroutine")

package app.ui.click

import androidx.lifecycle.viewModelScope
import app.generator.LettersTaskGenerator
import app.generator.MatchingTaskGenerator
import app.generator.QuizTaskGenerator
import app.model2.ErrorResult
import app.model2.TaskType
import app.result.DataResult
import com.bratatix.ui.addTask.AddTaskViewModel
import entity.UserTaskWord as UserStatistic
import entity.UserTask
import entity.UserTaskQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapper.toModel

suspend fun AddTaskViewModel.addTaskCoroutine(tabName: String, type: TaskType, id: String) {
    // The full statistics list is used both for the precondition check and as input to the
    // generator.
    val previousWords = database.statisticDao().getAllStatistics()
    val task = tasksByDate(previousWords, tabName)

    // A null task means there are no statistics or no task on that date. Only the error is posted,
    // and nothing is inserted.
    if (task == null) {
        withContext(Dispatchers.Main) {
            resultEvents.postValue(DataResult(ErrorResult("Can't add the new task")))
        }
        return
    }

    // The level follows the date's last task. For example, a last level of 3 gives a new level of
    // 4.
    val newTask = UserTask(
        title = id,
        date = tabName,
        type = type.code,
        level = task.level + 1,
        extraTask = true
    ).apply {
        // The id returned by the insert is written back so that the question rows below can
        // reference this task.
        this.id = database.taskDao().insertTaskAndGetId(this)
    }
    val words = ArrayList<String>()
    val taskConfig = taskConfigManager.configFor(type)
    // The when has no else, so it covers every TaskType. Each generator gets the same config and
    // statistics.
    words.addAll(when (type) {
        TaskType.QUIZ -> QuizTaskGenerator(taskConfig, previousWords)
        TaskType.LETTERS -> LettersTaskGenerator(taskConfig, previousWords)
        TaskType.MATCHING -> MatchingTaskGenerator(taskConfig, previousWords)
    }.generate())
    words.forEach {
        database.questionDao().insertQuestion(
            UserTaskQuestion(
                taskId = newTask.id,
                dictionaryId = "en-ru",
                wordId = it
            )
        )
    }

    withContext(Dispatchers.Main) {
        resultEvents.postValue(DataResult(newTask.toModel()))
    }
}

// Returns the last task of the given date, or null when there are no statistics or no tasks.
private suspend fun AddTaskViewModel.tasksByDate(
    statistics: List<UserStatistic>,
    date: String
): UserTask? {
    val tasks = database.taskDao().getTasksByDate(date)
    // The task returned is the last one in the order the DAO supplies.
    return if (statistics.isEmpty() || tasks.isEmpty()) null else tasks.last()
}

/** Launch wrapper for the Java caller: saves the task on IO in the view model's scope. */
fun AddTaskViewModel.launchAddTask(tabName: String, type: TaskType, id: String) =
    viewModelScope.launch(Dispatchers.IO) { addTaskCoroutine(tabName, type, id) }
