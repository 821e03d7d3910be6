/*
 * Exercises the data layer on a Robolectric application, using objects taken from the app's own
 * Hilt component through TestComponent. One test stores words and reads them back through the word
 * dao and the dictionary repository's paged source. Another covers the task, question and
 * statistics daos and the entity-session mapping. A third reads task configs after saving a
 * difficulty, and the last toggles Robolectric's network shadows under NetworkHelper. Every test
 * gets its own component and database, and close() shuts that database afterwards.
 */
package app.data

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.NetworkHelper
import app.mapper.toEntity
import app.mapper.toSession
import app.model2.Difficulty
import app.model2.GameSettings
import app.model2.TaskType
import config.TaskConfig
import entity.UserTask
import entity.UserTaskQuestion
import entity.UserTaskWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test resolves its own component from that
     * test's application.
     */
    private val c = TestComponent(app)

    /**
     * Runs after every test, so each test's Room database is closed before the next test starts.
     */
    @After
    fun close() = c.database.close()

    /**
     * Builds a word in the en-ru dictionary unless another one is passed; its example text is the
     * word followed by " example".
     */
    private fun word(id: String, word: String, type: String, category: String, translations: String, dictionary: String = "en-ru") =
        UserTaskWord(dictionary, id, word, type, category, translations, "$word example")

    @Test
    fun wordsAreStoredPagedAndCleared() = runBlocking {
        val dao = c.wordDao
        // x1 belongs to en-de, so the queries below show which calls span dictionaries and which
        // keep to en-ru.
        dao.insertStatistics(listOf(word("w1", "apple", "noun", "food", "яблоко"), word("w2", "run", "verb", "sport", "бежать"),
            word("w3", "pear", "noun", "food", "груша"), word("x1", "cat", "noun", "animals", "кот", "en-de")))

        // x1 is absent here, so getAllStatistics returns only the en-ru rows.
        assertEquals(listOf("w1", "w2", "w3"), dao.getAllStatistics().map { it.wordId }.sorted())
        assertEquals("run", dao.getStatisticByUser("w2")!!.word)
        assertNull(dao.getStatisticByUser("none"))
        // The ids are asked for as w3 then w1 but come back as apple then pear, so the result
        // follows word order, not request order.
        val words = c.dictionaryRepository.getWordsByIds(listOf("w3", "w1"))
        assertEquals(listOf("apple", "pear"), words.map { it.text })
        // The four mapped fields are compared with w1's id, its type, its translations and its
        // example text, in that order.
        with(words[0]) { assertEquals(listOf("w1", "noun", "яблоко", "apple example"), listOf(translation, partOfSpeech, example, transcription)) }
        val source = c.dictionaryRepository.source
        assertEquals(listOf("apple", "pear"), source.getWordsByCategory("food").map { it.word })
        // findAll spans both dictionaries: the sorted words are apple, cat, pear and run, and
        // skipping 2 leaves pear and run.
        assertEquals(listOf("pear", "run"), source.findAll(2).map { it.word })
        assertEquals(listOf("apple"), source.search("ябл", 0).map { it.word })
        // The partial "pe" still finds pear.
        assertEquals(listOf("pear"), source.findByExactWord("pe", 0).map { it.word })
        // Only the food words apple and pear qualify, and skipping 1 of them leaves pear.
        assertEquals(listOf("pear"), source.findByPrefixWord("food", 1).map { it.word })
        // The first argument is matched against the type, so only the verb run comes back.
        assertEquals(listOf("run"), source.getStatisticsById("verb", 0).map { it.word })

        dao.clearStatistics()
        assertTrue(dao.getAllStatistics().isEmpty())
        // clearStatistics removed only the en-ru words: cat, which is in en-de, is still listed by
        // findAll.
        assertEquals(listOf("cat"), source.findAll(0).map { it.word })
    }

    @Test
    fun tasksQuestionsAndStatistics() = runBlocking {
        val tasks = c.database.taskDao()
        // On an empty task table getMaxLevel yields null rather than 0.
        assertNull(tasks.getMaxLevel())
        // The returned row id is used below as a question's taskId and as the expected session id.
        val first = tasks.insertTask(UserTask(title = "two", date = "2024-05-01", type = 1, level = 2))
        val second = tasks.insertTaskAndGetId(UserTask(title = "zero", date = "2024-05-01", level = 0, extraTask = true))
        tasks.insertTask(UserTask(title = "old", date = "2024-04-30", level = 5, completed = true))

        val day = tasks.getTasksByDate("2024-05-01")
        // Both tasks share the day, and the level-0 one comes first although it was inserted
        // second; the old task on another day is left out.
        assertEquals(listOf("zero", "two"), day.map { it.title })
        // The maximum spans all days and includes completed tasks, so the old task's 5 is
        // returned.
        assertEquals(5, tasks.getMaxLevel())
        assertEquals(listOf("old"), tasks.getCompletedTasks().map { it.title })
        val session = day[1].toSession()
        // The session carries the row id and a score of 1, and converting it back gives an entity
        // equal to the stored row.
        assertEquals(first to 1, session.id to session.score)
        assertEquals(day[1], session.toEntity())

        tasks.updateTask(day[1].copy(completed = true))
        assertEquals(listOf("old", "two"), tasks.getCompletedTasks().map { it.title }.sorted())
        // day[0] is the zero task; the nested runBlocking waits for the delete on Dispatchers.IO
        // to finish before the next read.
        runBlocking(Dispatchers.IO) { tasks.deleteTask(day[0]) }
        assertEquals(listOf("two"), tasks.getTasksByDate("2024-05-01").map { it.title })

        val questions = c.database.questionDao()
        questions.insertQuestion(UserTaskQuestion(taskId = first, dictionaryId = "en-ru", wordId = "w1"))
        questions.insertQuestion(UserTaskQuestion(taskId = second, dictionaryId = "en-ru", wordId = "w2"))
        questions.insertQuestion(UserTaskQuestion(taskId = second, dictionaryId = "en-ru", wordId = "w3"))
        // Questions are returned per task: second owns w2 and w3, and first owns only w1.
        assertEquals(listOf("w2", "w3"), questions.getQuestionsByTaskId(second).map { it.wordId })
        // Both an ArrayList and a plain List are accepted as the id list.
        assertEquals(3, questions.getQuestionsByTaskIds(arrayListOf(first, second)).size)
        assertEquals(1, questions.getQuestionsByTaskIds(listOf(first)).size)

        val db = c.database.openHelper.writableDatabase
        // Each row supplies user_id, date and points; the dictionary is fixed to en-ru, and wins
        // and defeats are fixed to 0.
        for (row in listOf(arrayOf<Any>("", "2024-05-02", 7), arrayOf<Any>("", "2024-05-01", 3), arrayOf<Any>("other", "2024-05-01", 1))) {
            db.execSQL("INSERT INTO user_statistics (user_id, dictionary_id, date, points, wins, defeats) VALUES (?, 'en-ru', ?, ?, 0, 0)", row)
        }
        // The row of user "other" is not returned, and the remaining two come back with the
        // earlier day first: 3, then 7.
        assertEquals(listOf(3, 7), c.database.statisticsDao().getAll().map { it.points })
    }

    @Test
    fun eachTaskTypeHasItsConfigPerDifficulty() {
        // The difficulty is saved before each lookup because configFor reads it from the stored
        // settings when it is called.
        fun config(type: TaskType, difficulty: Difficulty): TaskConfig {
            c.settingsRepository.save(GameSettings().apply { this.difficulty = difficulty })
            return c.taskConfigProvider.configFor(type)
        }
        assertEquals(TaskConfig(90, 10, 3, 3), config(TaskType.QUIZ, Difficulty.EASY))
        assertEquals(TaskConfig(70, 20, 4, 1), config(TaskType.QUIZ, Difficulty.HARD))
        assertEquals(TaskConfig(90, 10, 0, 3), config(TaskType.LETTERS, Difficulty.EASY))
        assertEquals(TaskConfig(80, 15, 0, 2), config(TaskType.LETTERS, Difficulty.NORMAL))
        assertEquals(TaskConfig(60, 7, 0, 2), config(TaskType.MATCHING, Difficulty.NORMAL))
        assertEquals(TaskConfig(50, 8, 0, 1), config(TaskType.MATCHING, Difficulty.HARD))
    }

    @Test
    fun onlineWhenTheActiveNetworkHasInternet() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // A capabilities object with no capability set is attached to the active network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // Without NET_CAPABILITY_INTERNET, the active network does not count as online.
        assertFalse(NetworkHelper.isOnline(app))
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Once the capability is added, the checker reports a connection.
        assertTrue(NetworkHelper.checker.isConnected(app))
        shadowOf(manager).setDefaultNetworkActive(false)
        shadowOf(manager).setActiveNetworkInfo(null)
        // With no active network info, the device counts as offline again.
        assertFalse(NetworkHelper.isOnline(app))
    }
}
