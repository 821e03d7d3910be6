package app.sync

import app.result.DataResult
import com.bratatix.ui.sync.SyncViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckLocalDictionaryTask(private val viewModel: SyncViewModel) {
    suspend fun run() {
        val allStatistics = viewModel.database.statisticDao().getAllStatistics()

        // The dictionary counts as present when at least one statistic row exists; the state is
        // set on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.dictionaryState.value = DataResult(data = allStatistics.isNotEmpty())
        }
    }
}
