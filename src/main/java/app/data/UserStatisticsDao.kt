/*
 * Declares one suspend read that returns every user statistic.
 */
package app.data

import entity.UserStatistic

/** The user statistics DAO as Kotlin callers see it (implemented by UserStatisticDao). */
interface UserStatisticsDao {
    suspend fun getAll(): List<UserStatistic>
}
