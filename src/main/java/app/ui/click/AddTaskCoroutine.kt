package app.ui.click

import app.model2.ErrorResult
import app.model2.TaskType
import app.result.DataResult
import com.bratatix.ui.addTask.AddTaskViewModel
import entity.UserStatistic
import entity.UserTask
import entity.UserTaskQuestion
import generator.FirstWordGenerator
import generator.SecondWordGenerator
import generator.ThirdWordGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toModel

suspend fun AddTaskViewModel.addTaskCoroutine(tabName: String, type: TaskType, id: String) {
    val previousWords = database.statisticDao().getAllStatistics()
    val task = tasksByDate(previousWords, tabName)

    // Without statistics or a task for this date, nothing is inserted and only an error event is
    // sent.
    if (task == null) {
        withContext(Dispatchers.Main) {
            resultEvents.i(DataResult(ErrorResult("Can't add the new task")))
        }
        return
    }

    // The level continues from the last task of the date, so a last level of 4 gives 5.
    val newTask = UserTask(
        userId = id,
        created = tabName,
        type = type.code,
        level = task.level + 1,
        active = true
    ).apply {
        // Insert first so the generated id is set before the questions reference it.
        this.id = database.taskDao().insertTaskAndGetId(this)
    }
    val words = ArrayList<String>()
    val taskConfig = configProvider.config(type)
    words.addAll(when (type) {
        TaskType.FIRST -> FirstWordGenerator(taskConfig, previousWords)
        TaskType.SECOND -> SecondWordGenerator(taskConfig, previousWords)
        TaskType.THIRD -> ThirdWordGenerator(taskConfig, previousWords)
    }.words())
    // Each generated word becomes its own en-ru question of the new task.
    words.forEach {
        database.questionDao().insertQuestion(
            UserTaskQuestion(
                idTask = newTask.id,
                form = "en-ru",
                word = it
            )
        )
    }

    withContext(Dispatchers.Main) {
        resultEvents.i(DataResult(newTask.toModel()))
    }
}

// Returns the last task of the given date, or null when there are no statistics or no tasks.
private suspend fun AddTaskViewModel.tasksByDate(
    statistics: List<UserStatistic>,
    date: String
): UserTask? {
    val tasks = database.taskDao().getTasksByDate(date)
    return if (statistics.isEmpty() || tasks.isEmpty()) null else tasks.last()
}
