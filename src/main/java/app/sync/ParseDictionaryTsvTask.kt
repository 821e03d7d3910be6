/*
 * Imports a tab-separated dictionary file into the statistics table, with blocking reads run on
 * Dispatchers.IO through launch. A first pass counts lines to scale progress, and a second pass
 * parses each line into a UserTaskWord. The file is then deleted, the table replaced, and the
 * backend_dictionary_version stored by ParseDictionaryVersionTask copied to
 * local_dictionary_version. Progress and the final result are written to the view model on the
 * main dispatcher.
 */
package app.sync

import entity.UserTaskWord
import androidx.lifecycle.viewModelScope
import app.model2.ErrorResult
import app.result.DataResult
import com.bratatix.ui.sync.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.LineNumberReader

@Suppress("BlockingMethodInNonBlockingContext")
class ParseDictionaryTsvTask(private val viewModel: SyncViewModel, private val file: File) {
    suspend fun run() {
        var error: ErrorResult? = null
        var success = false

        try {
            val lineNumberReader = LineNumberReader(
                BufferedReader(
                    FileReader(file)
                )
            )
            try {
                // Skipping to the end makes the reader count every line terminator it passes,
                // without keeping any text.
                lineNumberReader.skip(Long.MAX_VALUE)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            // One is added to the count of terminators: three newline-ended lines give 4, and an
            // empty file gives 1, so the progress division never divides by zero.
            val size = lineNumberReader.lineNumber + 1
            lineNumberReader.close()


            val br = BufferedReader(FileReader(file))
            var line: String?
            val words = mutableListOf<UserTaskWord>()

            var counter = 0
            try { while (br.readLine().also { line = it } != null) {
                val columns = line!!.split("\t")

                if (columns.size >= 6) {
                    // A line with fewer than six tab-separated columns (a blank one, say) is
                    // passed over; column 4 is passed before column 3.
                    words.add(
                        UserTaskWord(
                            "en-ru",
                            columns[0],
                            columns[1],
                            columns[2],
                            columns[4],
                            columns[3],
                            columns[5],
                        )
                    )
                }

                // Progress is sent for every line, skipped ones included, and is taken before
                // counter is raised: with size 4 the values are 0, 25, 50, 75.
                withContext(Dispatchers.Main) {
                    viewModel.progress.value = (counter.toFloat() / size * 100f).toInt()
                }

                ++counter
            } } finally {
                // Runs even when reading throws, so the reader is closed either way.
                br.close()
                // The downloaded copy is not kept once it has been read.
                file.delete()
            }

            // With no usable line, the old statistics and both stored versions are left as they
            // were, yet the sync still reports success.
            if (words.isNotEmpty()) {
                // Clearing first means the table holds only this import's rows.
                viewModel.database.statisticDao().clearStatistics()
                viewModel.database.statisticDao().insertStatistics(words)

                // Defaults to -1 when no backend version was stored.
                val backendVersion = viewModel.sharedPrefsManager.getPreferences(viewModel.sharedPrefsManager.context)
                    .getInt("backend_dictionary_version", -1)

                // Once the local version equals the backend one, the next version check reports
                // that nothing newer is available.
                viewModel.sharedPrefsManager.getPreferences(viewModel.sharedPrefsManager.context)
                    .edit()
                    .putInt("local_dictionary_version", backendVersion)
                    .apply()
            }

            success = true
        } catch (ex: IOException) {
            error = ErrorResult(ex.message ?: ex.toString())
        }

        // An error takes priority over the success flag.
        withContext(Dispatchers.Main) {
            if (error != null)
                viewModel.syncState.value = DataResult(error)
            else
                viewModel.syncState.value = DataResult(success)
        }
    }

    companion object {
        /** Launch wrapper for the Java caller: imports the TSV on IO in the view model's scope. */
        @JvmStatic
        fun launch(viewModel: SyncViewModel, file: File) = viewModel.viewModelScope.launch(Dispatchers.IO) { ParseDictionaryTsvTask(viewModel, file).run() }
    }
}
