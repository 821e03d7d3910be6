/*
 * Declares suspend insertion of one task question, which returns a Long, and reads of the
 * questions of one task id or of a list of task ids.
 */
package app.data

import entity.UserTaskQuestion

/** The task questions DAO as Kotlin callers see it (implemented by UserTaskQuestionDao). */
interface QuestionDao {
    suspend fun insertQuestion(question: UserTaskQuestion): Long

    suspend fun getQuestionsByTaskId(taskId: Long): List<UserTaskQuestion>

    suspend fun getQuestionsByTaskIds(taskIds: List<Long>): List<UserTaskQuestion>
}
