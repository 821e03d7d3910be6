package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A word asked in a task: a row of `user_task_questions` (app/data/UserTaskQuestionDao). */
@Entity(tableName = "user_task_questions")
data class UserTaskQuestion(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @ColumnInfo(name = "task_id") @JvmField val taskId: Long = 0,
    @ColumnInfo(name = "dictionary_id") @JvmField val dictionaryId: String = "",
    @ColumnInfo(name = "word_id") @JvmField val wordId: String = ""
)
