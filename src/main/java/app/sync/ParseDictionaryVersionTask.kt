/*
 * Reads a downloaded file that holds the backend dictionary version and deletes it. On the main
 * dispatcher, it decides whether a newer dictionary should be fetched. A trimmed integer greater
 * than local_dictionary_version is stored as backend_dictionary_version, and versionState becomes
 * true. An equal or lower version gives false, text that is not an integer gives an ErrorResult,
 * and a read failure gives its message. ParseDictionaryTsvTask later copies the stored backend
 * version to the local one.
 */
package app.sync

import android.util.Log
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

@Suppress("BlockingMethodInNonBlockingContext")
class ParseDictionaryVersionTask(private val file: File, private val viewModel: SyncViewModel) {
    suspend fun run() {
        var error: ErrorResult? = null
        val dictionary = StringBuilder()
        try {
            val br = BufferedReader(FileReader(file))
            var line: String?

            while (br.readLine().also { line = it } != null) dictionary.append(line)
            br.close()
            file.delete()
        } catch (ex: IOException) {
            error = ErrorResult(ex.message ?: ex.toString())
        }

        withContext(Dispatchers.Main) {
            if (error != null)
                viewModel.versionState.value = DataResult(error)
            else {
                val result = dictionary.toString().trim()

                // trim and toIntOrNull turn "12\n" into 12, but "v12" into null.
                val version = result.toIntOrNull()
                if (version != null) {
                    val localDictionaryVersion =
                        viewModel.sharedPrefsManager.getPreferences(viewModel.sharedPrefsManager.context)
                            .getInt("local_dictionary_version", -1)
                    Log.e("MainViewModel", "Backend dictionary's version: $version :: Local dictionary's version: $localDictionaryVersion")

                    // Strictly lower only: with local 11 and backend 12 the update is offered,
                    // while at 12 and 12 it is not. A never-stored local version of -1 is below
                    // any version of zero or more.
                    if (localDictionaryVersion < version) {
                        // Stored so the TSV import can record this version as local once it
                        // succeeds.
                        viewModel.sharedPrefsManager.getPreferences(viewModel.sharedPrefsManager.context)
                            .edit()
                            .putInt("backend_dictionary_version", version)
                            .apply()

                        viewModel.versionState.value = DataResult(true)
                    } else
                        viewModel.versionState.value = DataResult(false)
                } else
                    viewModel.versionState.value = DataResult(ErrorResult(null, 1, 1))
            }
        }
    }

    companion object {
        /** Launch wrapper for the Java caller: reads the version file on IO in the view model's scope. */
        @JvmStatic
        fun launch(viewModel: SyncViewModel, file: File) = viewModel.viewModelScope.launch(Dispatchers.IO) { ParseDictionaryVersionTask(file, viewModel).run() }
    }
}
