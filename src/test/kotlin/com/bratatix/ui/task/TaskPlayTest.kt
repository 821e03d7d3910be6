package com.bratatix.ui.task

import android.os.Looper
import android.widget.TextView
import app.di.SingletonComponent
import app.matching.MatchingAdapter
import app.matching.MatchingView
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
    private val component get() = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent
    private lateinit var activity: MainActivity
    private val current get() = AppDriver.current(activity)
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    private val tasks get() = runBlocking { component.databaseProvider.get().taskDao().getTasksByDate(today) }

    /** Robolectric's players play any sound they are given (no sound files are read). */
    @Before
    fun anySoundPlays() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** Starts at the task list with the first [done] tasks of the day completed, and taps the next one's row. */
    private fun openTask(done: Int = 0): TaskFragment {
        activity = AppDriver.startAtTasks()
        val list = current as TaskListFragment
        runBlocking { tasks.take(done).forEach { component.databaseProvider.get().taskDao().updateTask(it.copy(completed = true)) } }
        list.loadTasksForWeek()
        AppDriver.waitFor { list.taskAdapter!!.currentPosition == done && list.taskAdapter!!.items.size == 5 }
        return tapRow(list, done)
    }

    private fun tapRow(list: TaskListFragment, position: Int): TaskFragment {
        list.binding.tasksRv.scrollToPosition(position)
        AppDriver.idle()
        list.binding.tasksRv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return awaitTask()
    }

    private fun awaitTask(): TaskFragment {
        AppDriver.waitFor { (current as? TaskFragment)?.binding?.taskContainer?.childCount == 1 }
        AppDriver.idle()
        return current as TaskFragment
    }

    private fun awaitResult(): TaskResultFragment {
        AppDriver.waitFor { (current as? TaskResultFragment)?.binding?.wordsList?.adapter != null }
        return current as TaskResultFragment
    }

    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun status(task: TaskFragment) = task.binding!!.taskStatusView
    private fun quiz(task: TaskFragment) = task.taskView as ChoiceAnswerView

    private fun answerQuiz(task: TaskFragment, right: Boolean) {
        val view = quiz(task)
        view.answersContainer.getChildAt(view.currentQuestion!!.items.indexOfFirst { (it as Prompt).enabled == right }).performClick()
    }

    private fun cells(view: LetterAnswerView) = (0 until view.binding!!.answerLettersContainer.childCount)
        .joinToString("") { (view.binding!!.answerLettersContainer.getChildAt(it) as TextView).text }

    private fun tapLetter(view: LetterAnswerView, letter: Char) {
        val tiles = view.binding!!.shuffledLettersContainer
        (0 until tiles.childCount).map { tiles.getChildAt(it) as TextView }.first { it.text == letter.toString() }.performClick()
    }

    private fun tapMatching(adapter: MatchingAdapter, list: androidx.recyclerview.widget.RecyclerView, index: Int) {
        list.scrollToPosition(index)
        AppDriver.idle()
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    private fun signIn(uid: String) {
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"$uid\",\"name\":\"Tia\"}".toByteArray())
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("eyJhbGciOiJub25lIn0.$claims.", null))
        FirebaseDatabase.getInstance().reference.updateChildren(mapOf<String, Any>("/users/$uid" to mapOf("id" to uid, "name" to "Tia")))
    }

    private fun storedUser(uid: String): LeaderboardEntry? {
        var user: LeaderboardEntry? = null
        FirebaseDatabase.getInstance().reference.child("users").child(uid).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { user = snapshot.getValue(LeaderboardEntry::class.java) }
            override fun onCancelled(error: DatabaseError) {}
        })
        AppDriver.idle()
        return user
    }

    @Test
    fun aQuizAnsweredRightToTheEndIsWonAndNextOpensTheNextOpenTask() {
        signIn("t5-user")
        val task = openTask()
        val status = status(task)
        assertEquals(listOf(90, "89", "1/10", 3), listOf(status.timerProgressBar.max, status.timerValue.text, status.taskQuestionNumber.text, status.taskMistakes.childCount))
        assertTrue(quiz(task).answersContainer.childCount == 3)
        repeat(10) {
            answerQuiz(task, right = true)
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(task.mediaPlayers!!.c).state)
            if (it < 9) {
                later(1200)
                assertEquals("${it + 2}/10", status.taskQuestionNumber.text)
            }
        }
        later(1200)
        val result = awaitResult()
        assertEquals(app.getString(R.string.task_completed), result.binding!!.resultView.titleView.text)
        assertEquals(10, result.binding!!.wordsList.adapter!!.itemCount)
        val analytics = result.firebaseAnalytics
        assertEquals("task_completed", analytics.eventNames.last())
        assertEquals(0, analytics.eventParams.last().getInt("level"))
        assertTrue(tasks[0].completed)
        AppDriver.waitFor { storedUser("t5-user")?.tasksCompleted == 1L }
        assertEquals(10L, storedUser("t5-user")!!.points)

        // A tap on a word speaks it.
        AppDriver.idle()
        val words = result.binding!!.wordsList
        words.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.item_word_speech_icon).performClick()
        assertTrue(shadowOf(result.tts).lastSpokenText.isNotEmpty())

        result.binding!!.resultView.buttonView.performClick()
        val next = awaitTask()
        assertEquals(tasks[1].id, next.task.id)
        assertTrue(next.taskView is LetterAnswerView)
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor { (current as? TaskListFragment)?.taskAdapter?.items?.let { (it[0] as Session).completed } == true }
    }
}
