/*
 * Declares the task operations the screens use; every one is a suspend function except deleteTask.
 */
package app.data

import entity.UserTask

/** The tasks DAO as Kotlin callers see it (implemented by UserTaskDao). */
interface TaskDao {
    /** Blocking: runs on the caller's thread. */
    fun deleteTask(task: UserTask)

    suspend fun getCompletedTasks(): List<UserTask>

    suspend fun getMaxLevel(): Int?

    suspend fun getTasksByDate(date: String?): List<UserTask>

    suspend fun insertTask(task: UserTask): Long

    /**
     * A second name for insertTask, with the same result unless an implementation overrides it.
     */
    suspend fun insertTaskAndGetId(task: UserTask): Long = insertTask(task)

    suspend fun updateTask(task: UserTask)
}
