/*
 * Builds one statistics record per day for the last days days ending today and publishes the list
 * to the view model. It reads every stored entry through the DAO, matches each calendar date
 * against the newest entries, and fills any gap with a new UserStatistic that carries only the
 * date. It then maps the list to UserStatistics on the main dispatcher and assigns it to the view
 * model's statistics value, wrapped in a DataResult.
 */
package statistics.coroutine

import android.util.Log
import entity.UserStatistic
import app.model2.UserStatistics
import app.result.DataResult
import com.bratatix.ui.statistics.StatisticsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar

class UserStatisticsLoader(
    private val viewModel: StatisticsViewModel,
    private val days: Int
) {
    suspend fun load() {
        val daysNumber = days
        val userStatistics: List<UserStatistic> = viewModel.database.statisticsDao().getAll()
        val processedStatistics: MutableList<UserStatistic> = mutableListOf()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        for (i in 0 until daysNumber) {
            val cal1 = Calendar.getInstance()
            // This step moves back days-1 days and the next moves forward i, so i=0 is the oldest
            // day and i=days-1 is today; for example, days=7 and i=2 give four days ago.
            cal1.add(Calendar.DAY_OF_MONTH, -daysNumber + 1)
            cal1.add(Calendar.DAY_OF_MONTH, i)
            val formatted = dateFormat.format(cal1.time)

            var dayStats: UserStatistic? = null
            Log.e("dateStats", formatted)

            // Only the most recent entries are searched for the day
            val size = userStatistics.size
            // Only the last days entries are scanned; for example, 30 entries with days=7 means
            // indices 29 down to 23.
            val foundStartIndex = if (size > daysNumber) size - daysNumber else 0
            val foundEndIndex = userStatistics.size - 1

            // The scan runs backward, so the entry with the highest index that matches the date is
            // taken.
            for (position in foundEndIndex downTo foundStartIndex) {
                val item = userStatistics[position]
                if (item.date == formatted) {
                    dayStats = item
                    Log.e("FOUND", formatted)
                    break
                }
            }

            if (dayStats != null) {
                processedStatistics.add(dayStats)
            } else {
                // A day with no stored entry still gets a record, so the output holds one item for
                // each day in the range.
                dayStats = UserStatistic()
                dayStats.date = formatted
                processedStatistics.add(dayStats)
            }
        }

        // The statistics value is assigned only on the main dispatcher, after the database read
        // and matching have finished.
        withContext(Dispatchers.Main) {
            val mappedList = processedStatistics?.map {
                val dst = UserStatistics(
                    it.id,
                    it.userId,
                    it.date,
                    it.points,
                    it.wins,
                    it.defeats
                )
                dst
            }?.toList() ?: emptyList<UserStatistics>().toList()
            viewModel.statistics.value = DataResult(mappedList)
        }
    }
}
