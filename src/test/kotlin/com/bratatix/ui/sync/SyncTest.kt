/*
 * Checks the start-up sync screen, which brings the en-ru dictionary into the word dao before the
 * task list opens. When AppDriver.online() is in effect, it compares the version file in storage
 * with local_dictionary_version in the app preferences. If the stored version is older, it imports
 * the TSV and records the new version. When offline, it moves on only if words are already stored.
 * The FirebaseStorage.DIR_PROPERTY system property picks the folder the files are read from, and
 * each test that sets it clears it afterwards.
 */
package com.bratatix.ui.sync

import app.di.SingletonComponent
import app.ui.SettingsRepository
import com.bratatix.AppDriver
import com.bratatix.R
import com.bratatix.ui.taskList.TaskListFragment
import com.google.firebase.storage.FirebaseStorage
import dagger.hilt.internal.GeneratedComponentManagerHolder
import entity.UserTaskWord
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each access goes through the component of the current application
     * instead of a value captured at construction.
     */
    private val words get() = ((app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponent).databaseProvider.get().statisticDao()
    private val prefs get() = SettingsRepository(app).getPreferences(app)

    @Test
    fun onlineStartImportsTheNewerDictionaryWithItsProgressThenOpensTheTasks() {
        AppDriver.online()
        val activity = AppDriver.launch()
        val progress = mutableListOf<String>()
        // Samples the percent text on every round while the sync screen shows it, until the task
        // list replaces that screen.
        AppDriver.waitFor {
            val screen = AppDriver.current(activity)
            (screen as? SyncFragment)?.binding?.percentText?.takeIf { it.isShown }?.let { progress.add(it.text.toString()) }
            screen is TaskListFragment
        }
        // At least one sample must be taken, and each one must be a number followed by " %".
        assertTrue(progress.toString(), progress.isNotEmpty() && progress.all { Regex("\\d+ %").matches(it) })
        val stored = runBlocking { words.getAllStatistics() }
        // The default storage content imports 91 words.
        assertEquals(91, stored.size)
        val dog = stored.first { it.word == "dog" }
        assertEquals(listOf("w001", "noun", "animals_domestic", "собака, пёс", "a big dog; большая собака"),
            listOf(dog.wordId, dog.type, dog.category, dog.translations, dog.examples))
        // The version read from storage is recorded after the import.
        assertEquals(1, prefs.getInt("local_dictionary_version", -1))
    }

    @Test
    fun aLineWithoutAllColumnsIsPassedOver() {
        val dir = Files.createTempDirectory("storage").toFile()
        File(dir, "dictionary").mkdirs()
        File(dir, "dictionary/en-ru-version.txt").writeText("2")
        // Four lines: a full dog row, an empty line, a cat row with only two fields, and a run row
        // whose trailing tab leaves an empty sixth field; only dog and run are imported.
        File(dir, "dictionary/en-ru.tsv").writeText("w1\tdog\tnoun\tсобака\tanimals\ta dog\n\nw2\tcat\nw3\trun\tverb\tбежать\tsport\t\n")
        // Points storage at the temp folder for this test only.
        System.setProperty(FirebaseStorage.DIR_PROPERTY, dir.path)
        try {
            AppDriver.online()
            val activity = AppDriver.launch()
            AppDriver.waitFor { AppDriver.current(activity) is TaskListFragment }
            assertEquals(listOf("dog", "run"), runBlocking { words.getAllStatistics() }.map { it.word }.sorted())
            assertEquals(2, prefs.getInt("local_dictionary_version", -1))
        } finally {
            System.clearProperty(FirebaseStorage.DIR_PROPERTY)
        }
    }

    @Test
    fun offlineStartGoesOnOnlyWithAStoredDictionary() {
        // Without AppDriver.online() the start is offline, so with no words stored the app shows
        // the internet toast and stays on the sync screen.
        val first = AppDriver.launch()
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.please_check_your_internet) }
        assertTrue(AppDriver.current(first) is SyncFragment)

        // Once a word is stored, a second launch goes on to the tasks without a connection.
        runBlocking { words.insertStatistics(listOf(UserTaskWord("en-ru", "w1", "dog", "noun", "animals", "собака", ""))) }
        val second = AppDriver.launch()
        AppDriver.waitFor { AppDriver.current(second) is TaskListFragment }
    }

    @Test
    fun onlineStartKeepsAnUpToDateDictionaryAndReportsAFailedDownload() {
        AppDriver.online()
        // A local version of 1 equals the version in storage, as the first test records, so
        // nothing is downloaded and the word table stays empty.
        prefs.edit().putInt("local_dictionary_version", 1).commit()
        val first = AppDriver.launch()
        AppDriver.waitFor { AppDriver.current(first) is TaskListFragment }
        assertTrue(runBlocking { words.getAllStatistics() }.isEmpty())

        // Version 0 forces a download; the nonexistent folder makes it fail with a toast ending in
        // the version file's path, and the sync screen stays.
        prefs.edit().putInt("local_dictionary_version", 0).commit()
        System.setProperty(FirebaseStorage.DIR_PROPERTY, "no-such-folder")
        try {
            val second = AppDriver.launch()
            AppDriver.waitFor { ShadowToast.getTextOfLatestToast()?.endsWith("dictionary/en-ru-version.txt") == true }
            assertTrue(AppDriver.current(second) is SyncFragment)
        } finally {
            System.clearProperty(FirebaseStorage.DIR_PROPERTY)
        }
    }
}
