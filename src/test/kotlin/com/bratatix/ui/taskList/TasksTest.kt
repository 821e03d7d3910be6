/*
 * Checks the task list screen: today's generated tasks and their questions, which rows open, the
 * week calendar's status per day, browsing past and future days, the add-task form and removing an
 * added task, and the navigation drawer. Each test starts the app at the task list and reads state
 * from the screen's adapters and straight from the DAOs, blocking on their suspend calls.
 * `screen`, `calendar` and `db` are getters, so they follow the fragment currently shown.
 */
package com.bratatix.ui.taskList

import android.os.Looper
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import app.di.SingletonComponent
import app.model2.Session
import com.bratatix.AppDriver
import com.bratatix.MainActivity
import com.bratatix.R
import com.bratatix.ui.addTask.AddTaskFragment
import com.bratatix.ui.task.TaskFragment
import dagger.hilt.internal.GeneratedComponentManagerHolder
import entity.UserTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent).databaseProvider.get()
    private lateinit var activity: MainActivity
    private val screen get() = AppDriver.current(activity) as TaskListFragment
    private val calendar get() = screen.binding.calendarView.adapter

    /**
     * The date offset days from today in yyyy-MM-dd, e.g. -1 for yesterday and 1 for tomorrow.
     */
    private fun day(offset: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }.time)

    /**
     * Casts every row to Session, so any other kind of row throws.
     */
    private fun shown() = screen.taskAdapter!!.items.map { it as Session }
    private fun stored(date: String) = runBlocking { db.taskDao().getTasksByDate(date) }
    private fun questions(task: UserTask) = runBlocking { db.questionDao().getQuestionsByTaskId(task.id) }.size
    /**
     * The attempts value of the calendar day whose value equals date; throws if that date is not
     * in the shown week.
     */
    private fun status(date: String) = calendar.items.first { it.value == date }.attempts
    private fun tapRow(position: Int) = AppDriver.tapRow(screen.binding.tasksRv, position)
    /**
     * Parses a yyyy-MM-dd date and returns its Calendar.DAY_OF_WEEK constant.
     */
    private fun weekday(date: String) = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd").parse(date)!! }.get(Calendar.DAY_OF_WEEK)

    @Test
    fun todayGetsFiveTasksWithTheirQuestionsAndTheCalendarShowsEachDaysStatus() {
        activity = AppDriver.startAtTasks()
        val today = day(0)
        val tasks = stored(today)
        // Today gets five tasks with types 0, 1, 2, 0, 1 and levels 0 to 4. The list shows them in
        // stored order, and the type-2 task has 7 questions where the others have 10.
        assertEquals(listOf(0, 1, 2, 0, 1), tasks.map { it.type })
        assertEquals(listOf(0, 1, 2, 3, 4), tasks.map { it.level })
        assertEquals(tasks.map { it.id }, shown().map { it.id })
        assertEquals(listOf(10, 10, 7, 10, 10), tasks.map { questions(it) })
        // The first row is current when nothing is done yet.
        assertEquals(0, screen.taskAdapter!!.currentPosition)

        // A locked row opens nothing, also once its row is bound again after coming back from a task.
        tapRow(2)
        assertTrue(AppDriver.current(activity) is TaskListFragment)
        tapRow(0)
        AppDriver.waitFor { AppDriver.current(activity) is TaskFragment }
        // Back rebinds the rows, and rows 1 to 4 must stay locked afterwards.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor { AppDriver.current(activity) is TaskListFragment && screen.taskAdapter!!.items.size == 5 }
        for (locked in 1..4) {
            tapRow(locked)
            assertTrue(AppDriver.current(activity) is TaskListFragment)
        }

        // The calendar week runs from Monday to Sunday.
        assertEquals(Calendar.MONDAY, weekday(calendar.items.first().value))
        assertEquals(Calendar.SUNDAY, weekday(calendar.items.last().value))
        // Today's status is 1 with nothing done. It becomes 2, and the current row moves to 1,
        // once task 0 is done.
        assertEquals(1, status(today))
        runBlocking { db.taskDao().updateTask(tasks[0].copy(completed = true)) }
        screen.loadTasksForWeek()
        AppDriver.waitFor { status(today) == 2 && shown()[0].completed }
        assertEquals(1, screen.taskAdapter!!.currentPosition)
        // With all five tasks done, today's status becomes 3.
        runBlocking { tasks.forEach { db.taskDao().updateTask(it.copy(completed = true)) } }
        screen.loadTasksForWeek()
        AppDriver.waitFor { status(today) == 3 }
    }

    @Test
    fun aPastDayKeepsTheTasksMadeForItAndAFutureDayShowsTheMessage() {
        activity = AppDriver.startAtTasks()
        val yesterday = day(-1)
        // Selecting yesterday makes five tasks dated yesterday.
        calendar.select(yesterday)
        AppDriver.waitFor { shown().size == 5 && shown().all { it.date == yesterday } }
        calendar.select(day(0))
        AppDriver.waitFor { shown().all { it.date == day(0) } }
        // After going to today and back, yesterday still has exactly five stored tasks, so
        // returning made no second set.
        calendar.select(yesterday)
        AppDriver.waitFor { shown().all { it.date == yesterday } }
        assertEquals(5, stored(yesterday).size)

        val tomorrow = day(1)
        calendar.select(tomorrow)
        val binding = screen.binding
        // The message shows tomorrow's date as dd.MM.yyyy.
        val shownDate = SimpleDateFormat("dd.MM.yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(tomorrow)!!)
        assertEquals(app.getString(R.string.tasks_will_be_available, shownDate), binding.noTasksMessage.text.toString())
        // For a future day, only the message is shown; the list and the add button are hidden.
        assertTrue(binding.noTasksMessage.isShown && !binding.tasksRv.isShown && !binding.fabAddTask.isShown)
        // Once pending work has run, nothing has been stored for tomorrow.
        AppDriver.idle()
        assertTrue(stored(tomorrow).isEmpty())
    }

    @Test
    fun anAddedTaskNeedsATitleAndATypeAndCanBeRemoved() {
        activity = AppDriver.startAtTasks()
        val today = day(0)
        // An extra stored task dated yesterday with level 9, so it falls outside today's list.
        runBlocking { db.taskDao().insertTask(UserTask(title = "", date = day(-1), type = 0, level = 9)) }
        screen.binding.fabAddTask.performClick()
        AppDriver.idle()
        val add = AppDriver.current(activity) as AddTaskFragment
        // The form fills in a default title asynchronously, numbered 6, one past today's five
        // tasks.
        AppDriver.waitFor { add.binding.inputView.text.toString() == app.getString(R.string.new_task_number, 6) }
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(Calendar.getInstance().time), add.binding.svvDate.text)

        // Both an empty title and a title with no type chosen are rejected, which gives two toasts
        // that both end on the validation error.
        add.binding.inputView.setText("")
        add.binding.btnAdd.performClick()
        add.binding.inputView.setText("Evening words")
        add.binding.btnAdd.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.form_validation_error), ShadowToast.getTextOfLatestToast())

        // Opens the type sheet for each pick and taps its subtitle for letters or its icon for
        // matching; the last pick, matching, is the one saved.
        for (pick in listOf(R.string.task_type_letters, R.string.task_type_matching)) {
            add.binding.svvType.binding.valueContainer.performClick()
            AppDriver.idle()
            val sheet = add.taskTypeFragment!!.binding
            (if (pick == R.string.task_type_letters) sheet.subtitleView else sheet.iconView).performClick()
            AppDriver.idle()
            assertEquals(app.getString(pick), add.binding.svvType.text)
        }
        // Saving returns to the list with six rows. The new task keeps the title, has type 2,
        // level 5 and extraTask set, and gets 7 questions.
        add.binding.btnAdd.performClick()
        AppDriver.waitFor { AppDriver.current(activity) is TaskListFragment && shown().size == 6 }
        assertEquals(app.getString(R.string.new_task_added), ShadowToast.getTextOfLatestToast())
        val added = stored(today).last()
        assertEquals(listOf<Any>("Evening words", 2, 5, true), listOf(added.title, added.type, added.level, added.extraTask))
        assertEquals(7, questions(added))

        val list = screen.binding.tasksRv
        // Scrolling makes the sixth row bound so that its holder can be found.
        list.scrollToPosition(5)
        AppDriver.idle()
        val row = list.findViewHolderForAdapterPosition(5) as TaskListAdapter.TaskViewHolder
        assertEquals("Evening words", row.binding.tag.text.toString())
        // A click on the added row's primary view removes it: the list is back to five rows and no
        // stored task is extra.
        row.binding.primaryView.performClick()
        AppDriver.waitFor { shown().size == 5 }
        assertTrue(stored(today).none { it.extraTask })
    }

    @Test
    fun theMenuIconOpensTheDrawerAndItsItemOpensTheTasks() {
        activity = AppDriver.startAtTasks()
        val toolbar = screen.binding.toolbarDefault.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        val drawer = activity.binding.drawerLayout
        // Fifty steps of 20 ms give the drawer one second to slide fully open.
        repeat(50) {
            // Robolectric draws no frames: run the drawer's slide as its frames would.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // Opens the add form, then the drawer's tasks item brings the list back.
        screen.binding.fabAddTask.performClick()
        AppDriver.idle()
        assertTrue(AppDriver.current(activity) is AddTaskFragment)
        AppDriver.openFromDrawer(activity, R.id.tasksFragment)
        assertTrue(AppDriver.current(activity) is TaskListFragment)
    }
}
