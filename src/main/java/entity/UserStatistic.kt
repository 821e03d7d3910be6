package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A day's results: a row of `user_statistics` (app/data/UserStatisticDao). */
@Entity(tableName = "user_statistics")
data class UserStatistic(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0,
    @ColumnInfo(name = "user_id") @JvmField var userId: String = "",
    @ColumnInfo(name = "dictionary_id") @JvmField var dictionaryId: String = "",
    @JvmField var date: String = "",
    @JvmField var points: Int = 0,
    @JvmField var wins: Int = 0,
    @JvmField var defeats: Int = 0
)
