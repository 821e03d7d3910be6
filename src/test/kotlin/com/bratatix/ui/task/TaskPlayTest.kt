/*
 * Plays whole tasks through the running app under Robolectric. Each test starts at the task list,
 * marks some of today's stored tasks completed, taps the first open row and plays the task view
 * that appears: quiz choices, letter tiles or matching pairs. It then checks the status bar, the
 * sounds, the result screen, the analytics events and the stored rows. The helpers share the
 * `activity` set in openTask. `current`, `tasks` and `component` are getters, so every read sees
 * the newest fragment and database rows. Main-looper time only moves when a test advances it, so
 * the 1200 ms pauses between questions and the timer steps happen exactly where the tests call
 * later.
 */
package com.bratatix.ui.task

import adapters.WordListAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.SingletonComponent
import app.matching.MatchingView
import app.model2.GameSettings
import app.model2.Prompt
import app.model2.Session
import app.task.view.ChoiceAnswerView
import app.task.view.LetterAnswerView
import com.bratatix.AppDriver
import com.bratatix.MainActivity
import com.bratatix.R
import com.bratatix.ui.taskList.TaskListFragment
import com.bratatix.ui.taskResult.TaskResultFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import model.LeaderboardEntry
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Base64
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TaskPlayTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter that casts the Hilt holder's generated component to SingletonComponent on every
     * use, to reach the database and network providers.
     */
    private val component get() = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent
    private lateinit var activity: MainActivity
    /**
     * Valid only after openTask, or a direct startAtTasks, has assigned the lateinit activity;
     * reading it earlier throws.
     */
    private val current get() = AppDriver.current(activity)
    /**
     * Fixed once per test instance, in the same yyyy-MM-dd form the task table is queried by.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    /**
     * Blocks the test thread on the suspend DAO query and queries again on each read, so
     * `tasks[0].completed` reflects updates the app makes during a test.
     */
    private val tasks get() = runBlocking { component.databaseProvider.get().taskDao().getTasksByDate(today) }

    /** Robolectric's players play any sound they are given (no sound files are read). */
    @Before
    fun anySoundPlays() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /**
     * Signs out after each test, so a user signed in by signIn does not carry over into the next
     * test.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Starts at the task list with the day's tasks at [done] completed, and taps the row of the first open one. */
    private fun openTask(vararg done: Int): TaskFragment {
        activity = AppDriver.startAtTasks()
        val list = current as TaskListFragment
        // The done values index today's task list; each listed task is written back with completed
        // set before the list reloads.
        runBlocking { done.forEach { component.databaseProvider.get().taskDao().updateTask(tasks[it].copy(completed = true)) } }
        list.loadTasksForWeek()
        // The first of rows 0..4 not marked done, e.g. openTask() gives 0 and openTask(0, 1, 3, 4)
        // gives 2; if all five are done this throws NoSuchElementException.
        val open = (0..4).first { it !in done }
        // Waits until the reload has reached the adapter: its current row is the open one and
        // exactly done.size rows show as completed.
        AppDriver.waitFor { list.taskAdapter!!.currentPosition == open && list.taskAdapter!!.items.count { (it as Session).completed } == done.size }
        return tapRow(list, open)
    }

    private fun tapRow(list: TaskListFragment, position: Int): TaskFragment {
        AppDriver.tapRow(list.binding.tasksRv, position)
        return awaitTask()
    }

    private fun awaitTask(): TaskFragment {
        // The task is ready once its container holds exactly one child, the task view; idle then
        // runs whatever the new view posted.
        AppDriver.waitFor { (current as? TaskFragment)?.binding?.taskContainer?.childCount == 1 }
        AppDriver.idle()
        return current as TaskFragment
    }

    private fun awaitResult(): TaskResultFragment {
        // The result screen counts as ready only once its word list has an adapter.
        AppDriver.waitFor { (current as? TaskResultFragment)?.binding?.wordsList?.adapter != null }
        return current as TaskResultFragment
    }

    /**
     * Advances the main looper's clock by ms and runs everything that falls due in that span;
     * later(1200) covers the pause before the next question.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun status(task: TaskFragment) = task.binding!!.taskStatusView
    private fun quiz(task: TaskFragment) = task.taskView as ChoiceAnswerView

    private fun answerQuiz(task: TaskFragment, right: Boolean) {
        val view = quiz(task)
        // Clicks the answer child at the index of the first prompt whose enabled flag equals
        // right, so it relies on the answer views being in the same order as the question's items.
        view.answersContainer.getChildAt(view.currentQuestion!!.items.indexOfFirst { (it as Prompt).enabled == right }).performClick()
    }

    /**
     * Reads what has been placed in the answer cells, left to right, as one string.
     */
    private fun cells(view: LetterAnswerView) = (0 until view.binding!!.answerLettersContainer.childCount)
        .joinToString("") { (view.binding!!.answerLettersContainer.getChildAt(it) as TextView).text }

    private fun tapLetter(view: LetterAnswerView, letter: Char) {
        // Taps the first tile showing the letter; throws if no tile shows it.
        val tiles = view.binding!!.shuffledLettersContainer
        (0 until tiles.childCount).map { tiles.getChildAt(it) as TextView }.first { it.text == letter.toString() }.performClick()
    }

    /**
     * Loads the stored settings, applies the change and saves them, so it must run before openTask
     * for the task to start with them.
     */
    private fun settings(change: GameSettings.() -> Unit) = component.networkHelperProvider.get().run { save(load().apply(change)) }

    /**
     * Signs in a user with the given uid and writes that user's record, which storedUser reads
     * back later.
     */
    private fun signIn(uid: String) {
        // The claims carry the uid as sub and are URL-safe Base64 without padding.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\",\"name\":\"Tia\"}".toByteArray())
        // The credential is a three-part dotted token: a fixed first part, the claims and an empty
        // last part. The sign-in task is not awaited here.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("eyJhbGciOiJub25lIn0.$claims.", null))
        // Writes the user record under /users/uid, the same path storedUser reads.
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf<String, Any>("/users/$uid" to mapOf("id" to uid, "name" to "Tia")))
    }

    private fun storedUser(uid: String): LeaderboardEntry? {
        var user: LeaderboardEntry? = null
        // A single read of the record; onDataChange stores the mapped entry, and onCancelled
        // leaves it null.
        FirebaseDatabase.getInstance().reference.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { user = snapshot.getValue(LeaderboardEntry::class.java) }
            override fun onCancelled(error: DatabaseError) {}
        })
        // Running the pending work lets the listener fire before user is returned; it stays null
        // if no data arrived.
        AppDriver.idle()
        return user
    }

    @Test
    fun aQuizAnsweredRightToTheEndIsWonAndNextOpensTheNextOpenTask() {
        // Signed in, so finishing the task updates this user's record, which is checked below.
        signIn("t5-user")
        val task = openTask()
        val status = status(task)
        // A fresh quiz: a timer bar with max 90 showing 89, question 1 of 10 and three mistake
        // marks.
        assertEquals(listOf(90, "89", "1/10", 3), listOf(status.timerProgressBar.max, status.timerValue.text, status.taskQuestionNumber.text, status.taskMistakes.childCount))
        assertTrue(quiz(task).answersContainer.childCount == 3)
        // Ten right answers. Each one starts the right-answer player, and after 1200 ms the
        // counter moves on, e.g. it = 0 gives "2/10"; the tenth has no next question, so its check
        // is skipped.
        repeat(10) {
            answerQuiz(task, right = true)
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(task.mediaPlayers!!.right).state)
            if (it < 9) {
                later(1200)
                assertEquals("${it + 2}/10", status.taskQuestionNumber.text)
            }
        }
        // After the last answer's pause, the task gives way to the result screen.
        later(1200)
        val result = awaitResult()
        assertEquals(app.getString(R.string.task_completed), result.binding!!.resultView.titleView.text)
        assertEquals(10, result.binding!!.wordsList.adapter!!.itemCount)
        val analytics = result.firebaseAnalytics
        assertEquals("task_completed", analytics.eventNames.last())
        // The first of today's tasks has level 0.
        assertEquals(0, analytics.eventParams.last().getInt("level"))
        assertTrue(tasks[0].completed)
        // The user record is updated asynchronously, so it is polled; ten right answers leave 10
        // points.
        AppDriver.waitFor { storedUser("t5-user")?.tasksCompleted == 1L }
        assertEquals(10L, storedUser("t5-user")!!.points)

        // A tap on a word's speech icon speaks the word.
        val words = result.binding!!.wordsList
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_word_speech_icon)!!.performClick()
        assertEquals((words.adapter as WordListAdapter).words[0].text, shadowOf(result.tts).lastSpokenText)

        // The result button opens the next open task, which is tasks[1] and a letters task.
        result.binding!!.resultView.buttonView.performClick()
        val next = awaitTask()
        assertEquals(tasks[1].id, next.task.id)
        assertTrue(next.taskView is LetterAnswerView)
        // Back returns to the list, whose first row must now show as completed.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor { (current as? TaskListFragment)?.taskAdapter?.items?.let { (it[0] as Session).completed } == true }
    }

    @Test
    fun wrongAnswersCostMistakesAndTheLastOneLosesTheTaskWhichRetryPlaysAgain() {
        // No sign-in here; a lost task makes no user update that this test checks.
        val task = openTask()
        val status = status(task)
        // A wrong answer removes one of the three mistake marks and starts the wrong-answer
        // player, yet the quiz still moves on to question 2.
        answerQuiz(task, right = false)
        assertEquals(2, status.taskMistakes.childCount)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(task.mediaPlayers!!.wrong).state)
        later(1200)
        assertEquals("2/10", status.taskQuestionNumber.text)
        answerQuiz(task, right = false)
        later(1200)
        // The third wrong answer uses up the last mark, and the result is awaited without a
        // later(1200) first.
        answerQuiz(task, right = false)

        val result = awaitResult()
        assertEquals(app.getString(R.string.task_not_completed), result.binding!!.resultView.titleView.text)
        assertEquals(app.getString(R.string.would_you_like_to_retry), result.binding!!.resultView.subtitleView.text)
        assertEquals("task_failed", result.firebaseAnalytics.eventNames.last())
        // A lost task stays open in the database.
        assertTrue(!tasks[0].completed)
        // The result button retries the same task, which starts again with fresh counters.
        result.binding!!.resultView.buttonView.performClick()
        val again = awaitTask()
        assertEquals(tasks[0].id, again.task.id)
        assertEquals(listOf("1/10", 3), listOf(status(again).taskQuestionNumber.text, status(again).taskMistakes.childCount))
    }

    @Test
    fun theTimerCountsDownTheConfiguredTimeAndRunningOutLosesTheTask() {
        // With sound off, no timer player is created, as the next line checks.
        settings { soundEnabled = false }
        val task = openTask()
        assertNull(task.mediaPlayers!!.timer)
        // One step a second (Robolectric's clock runs each step a few milliseconds late).
        later(10_500)
        // After ten one-second steps, 89 has counted down to 79 on both the label and the bar.
        assertEquals("79", status(task).timerValue.text)
        assertEquals(79, status(task).timerProgressBar.progress)
        // Another 81 s, 91.5 s in all, runs past the 90 s limit and loses the task.
        later(81_000)
        val result = awaitResult()
        assertEquals(app.getString(R.string.task_not_completed), result.binding!!.resultView.titleView.text)
    }

    @Test
    fun aLettersQuestionTakesTheRightLettersBackspaceAndHelpAndNextRevealsTheWord() {
        // Hints are off, so the help button's only effect checked here is filling a letter.
        settings { hintsEnabled = false }
        // With task 0 done, the letters task at row 1 opens.
        val task = openTask(0)
        val view = task.taskView as LetterAnswerView
        val word = view.currentQuestion!!.word.text
        // The question shows the word's example, with one answer cell per letter of the word.
        assertEquals(view.currentQuestion!!.word.example, view.binding!!.questionText.text)
        assertEquals(word.length, view.binding!!.answerLettersContainer.childCount)
        tapLetter(view, word[0])
        assertEquals(word.take(1), cells(view))
        view.binding!!.btnBackspace.performClick()
        assertEquals("", cells(view))
        // After the backspace emptied the cells, help puts the first letter back.
        view.binding!!.btnHelp.performClick()
        assertEquals(word.take(1), cells(view))
        word.drop(1).forEach { tapLetter(view, it) }
        assertEquals(word, cells(view))
        // Neither the help nor the correct letters cost a mistake, and the complete word moves on
        // to question 2 after the pause.
        assertEquals(3, status(task).taskMistakes.childCount)
        later(1200)
        assertEquals("2/10", status(task).taskQuestionNumber.text)

        // Next reveals the current word in the cells and costs one mark, from 3 to 2, then moves
        // on to question 3.
        view.binding!!.btnNext.performClick()
        assertEquals(view.currentQuestion!!.word.text, cells(view))
        assertEquals(2, status(task).taskMistakes.childCount)
        later(1200)
        assertEquals("3/10", status(task).taskQuestionNumber.text)
        // The timer is switched off in the settings.
        later(120_000)
        // Two more minutes pass without a loss, so the task screen is still shown.
        assertTrue(current is TaskFragment)
    }

    @Test
    fun aMatchingPairMatchesAWrongPairDoesNotAndTheDaysLastTaskEndsTheDay() {
        // Rows 0, 1, 3 and 4 are done, so row 2 opens; it is the matching task and the day's last
        // open one.
        val task = openTask(0, 1, 3, 4)
        val view = task.taskView as MatchingView
        // The matching adapters are set after the view appears, so the test waits for them.
        AppDriver.waitFor { view.wordsAdapter != null }
        val words = view.binding.words
        val translations = view.binding.translations
        val left = view.wordsAdapter.items
        val right = view.translationsAdapter.items
        // Seven pairs, the same as the matching task's seven questions. Words sit on the left and
        // their examples on the right.
        assertEquals(7, left.size)
        assertTrue(left.all { it.text == it.word.text } && right.all { it.text == it.word.example })

        // Pairs the first word with a translation of another word.
        AppDriver.tapRow(words, 0)
        AppDriver.tapRow(translations, right.indexOfFirst { it.word != left[0].word })
        assertEquals(2, status(task).taskMistakes.childCount)
        // After the wrong pair, exactly one item differs from state 1, and it is in state 2.
        assertEquals(listOf(2), (left + right).map { it.state }.filter { it != 1 })
        AppDriver.tapRow(translations, right.indexOfFirst { it.word == left[0].word })
        // After the right pair, the two matched items are in state 3 and every other item is back
        // in state 1, including the one that was in state 2.
        assertEquals(listOf(3, 3), (left + right).map { it.state }.filter { it != 1 })

        // Matches the remaining six words to complete the task.
        for (i in 1 until 7) {
            AppDriver.tapRow(words, i)
            AppDriver.tapRow(translations, right.indexOfFirst { it.word == left[i].word })
        }
        later(1200)
        val result = awaitResult()
        // Finishing the last open task of the day shows the all-done title and logs
        // last_task_completed; its button goes back to the list.
        assertEquals(app.getString(R.string.all_daily_tasks_completed), result.binding!!.resultView.titleView.text)
        assertEquals("last_task_completed", result.firebaseAnalytics.eventNames.last())
        result.binding!!.resultView.buttonView.performClick()
        AppDriver.waitFor { current is TaskListFragment }
    }
}
