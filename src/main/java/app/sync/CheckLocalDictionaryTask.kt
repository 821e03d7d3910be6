package app.sync

import androidx.lifecycle.viewModelScope
import app.result.DataResult
import com.bratatix.ui.sync.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckLocalDictionaryTask(private val viewModel: SyncViewModel) {
    suspend fun run() {
        val allStatistics = viewModel.database.statisticDao().getAllStatistics()

        // The dictionary counts as present when at least one statistic row exists; the state is
        // set on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.dictionaryState.value = DataResult(allStatistics.isNotEmpty())
        }
    }

    companion object {
        /** Launch wrapper for the Java caller: runs the check on IO in the view model's scope. */
        @JvmStatic
        fun launch(viewModel: SyncViewModel) = viewModel.viewModelScope.launch(Dispatchers.IO) { CheckLocalDictionaryTask(viewModel).run() }
    }
}
