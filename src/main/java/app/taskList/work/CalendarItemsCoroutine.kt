@file:JvmName("CalendarItemsCoroutine")

package app.taskList.work

import androidx.lifecycle.viewModelScope
import app.model2.Answer
import app.result.DataResult
import com.bratatix.ui.taskList.TaskListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This mutates firstCalendar. Both ends are inclusive: days 1 to 3 give three items. lastCalendar
 * must not fall before firstCalendar, or the loop never finishes.
 */
suspend fun TaskListViewModel.calendarItemsCoroutine(firstCalendar: Calendar, lastCalendar: Calendar) {
    val taskGroups = ArrayList<Answer>()

    val format = SimpleDateFormat("yyyy-MM-dd")

    // Step back one day so the loop, which advances first, also covers the first day
    firstCalendar.add(Calendar.DAY_OF_MONTH, -1)

    while (!(firstCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR) &&
            firstCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH) &&
            firstCalendar.get(Calendar.DAY_OF_MONTH) == lastCalendar.get(Calendar.DAY_OF_MONTH))) {
        firstCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val stringDate = format.format(firstCalendar.time)

        val answer = Answer()
        answer.value = stringDate

        val tasks = database.taskDao().getTasksByDate(stringDate)
        val completedCount = tasks.count { it.completed }

        // 1: none completed, 2: some completed, 3: all completed
        answer.attempts = when {
            // This must come before the all-completed check, since 0 == 0 would rate an empty day
            // as 3.
            tasks.isEmpty() -> 1

            completedCount == tasks.size -> 3

            completedCount < 1 -> 1

            else -> 2
        }
        taskGroups.add(answer)
    }

    withContext(Dispatchers.Main) {
        this@calendarItemsCoroutine.taskGroups.value = DataResult(taskGroups)
    }
}

/** Launch wrapper for the Java caller: reads the days' statuses on IO in the view model's scope. */
fun TaskListViewModel.launchCalendarItems(firstCalendar: Calendar, lastCalendar: Calendar) =
    viewModelScope.launch(Dispatchers.IO) { calendarItemsCoroutine(firstCalendar, lastCalendar) }
