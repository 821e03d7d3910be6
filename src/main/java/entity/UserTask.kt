package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A daily task: a row of `user_tasks` (app/data/UserTaskDao). */
@Entity(tableName = "user_tasks")
data class UserTask(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Long = 0,
    @JvmField val title: String = "",
    @JvmField val date: String = "",
    @JvmField val type: Int = 0,
    @JvmField val level: Int = 0,
    @JvmField val completed: Boolean = false,
    @ColumnInfo(name = "extra_task") @JvmField val extraTask: Boolean = false
)
