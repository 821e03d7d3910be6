/*
 * Builds a user's progress figures from the local AppDatabase and writes them to the Firebase
 * Realtime Database under users/{id]. It also reads a user back from that same node through a
 * single-shot listener that resumes a suspended coroutine.
 */
package app.repository

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import com.bratatix.db.AppDatabase

import java.text.SimpleDateFormat
import java.util.Calendar

import app.model2.ErrorResult

import model.LeaderboardEntry as UserEntity

import app.result.DataResult

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class UserRepository(private val database: AppDatabase) {

    suspend fun updateUser(user: UserEntity) {
        // The date is formatted with the device's default time zone and locale.
        user.lastActivityDate = SimpleDateFormat("yyyy-MM-dd")
            .format(Calendar.getInstance().time)
        val tasks = database.taskDao().getCompletedTasks()
        user.tasksCompleted = tasks.size.toLong()
        // Points are the number of questions this call returns for the completed tasks' ids. For
        // example, 3 completed tasks and 7 returned questions give tasksCompleted 3 and points 7.
        user.points = database.questionDao().getQuestionsByTaskIds(tasks.map {
            it.id
        }).size.toLong()


        // Each key is a database path, and its value map replaces the data at that path in one
        // updateChildren call.
        val firebaseCommands = HashMap<String, Any>()
        firebaseCommands["/users/${user.id}"] = mapOf(
            Pair("id", user.id),
            Pair("name", user.name),
            Pair("image_url", user.imageUrl),
            Pair("tasks_completed", user.tasksCompleted),
            Pair("points", user.points),
            Pair("created_date", user.createdDate),
            Pair("last_activity_date", user.lastActivityDate),
        )
        // The write is asynchronous and its listeners are empty, so the function returns without
        // waiting for it or reporting its outcome.
        FirebaseDatabase.getInstance().reference.updateChildren(firebaseCommands)
            .addOnSuccessListener {
            }
            .addOnFailureListener {
            }
    }

    // Fetch data from DB
    class LoadUserDBListener(private val continuation: CancellableContinuation<DataResult<UserEntity>>) :
        ValueEventListener {

        override fun onCancelled(databaseError: DatabaseError) {
            // The isActive check stops a resume after the waiting coroutine has already been
            // cancelled.
            if (continuation.isActive) {
                continuation.resume(DataResult(ErrorResult(databaseError.message)))
            }
        }

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val data = dataSnapshot.getValue(UserEntity::class.java)
            if (continuation.isActive) {
                // When the snapshot cannot be read as a user, for example because the node does
                // not exist, the continuation resumes with an ErrorResult that has no message.
                data?.let {
                    continuation.resume(DataResult(data))
                } ?: continuation.resume(DataResult(ErrorResult(null, 4, 1)))
            }
        }
    }

    /**
     * Suspends until the one-time read delivers a snapshot or is cancelled.
     */
    suspend fun getUser(id: String): DataResult<UserEntity> = suspendCancellableCoroutine { cont ->
        FirebaseDatabase.getInstance().reference.child("users")
            .child(id).addListenerForSingleValueEvent(LoadUserDBListener(cont))
    }

}
