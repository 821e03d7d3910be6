/*
 * Runs the sign-in as a coroutine body: invoke starts signIn on the calling thread without a
 * dispatcher and returns its result or COROUTINE_SUSPENDED. Every outcome, success or failure,
 * ends in one postValue on userResult; only a Throwable that is not an Exception reaches the
 * caller.
 */
package leaderboard

import app.model2.ErrorResult
import app.result.DataResult
import com.bratatix.ui.leaderboard.LeaderboardViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import model.LeaderboardEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The block LeaderboardFragment launches after a Google sign-in, in the shape it passes (view model,
 * account, completion): signs the account into Firebase Auth, reads the user's node under "users"
 * (creating it on the first sign-in) and posts the user, or the error, to `userResult`.
 */
class SignInCoroutine(
    private val viewModel: LeaderboardViewModel,
    private val account: GoogleSignInAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { signIn() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun signIn() {
        val result = try {
            // No access token is passed; only the account's ID token is used.
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            // Tasks.await blocks this thread until sign-in completes and throws if called on the
            // main thread; a failed sign-in also throws, and both land in the catch below.
            val user = Tasks.await(FirebaseAuth.getInstance().signInWithCredential(credential)).user
            val stored = viewModel.userRepository.getUser(user.uid)
            // Code 4: no node for this user yet.
            if (stored.error?.errorCode == 4) {
                val entry = LeaderboardEntry()
                entry.id = user.uid
                entry.name = user.displayName
                entry.imageUrl = account.photoUrl?.toString()
                // A four-digit year, month and day joined by hyphens, in the device's default time
                // zone.
                entry.createdDate = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                viewModel.userRepository.updateUser(entry)
                DataResult(entry)
            } else {
                stored
            }
        } catch (e: Exception) {
            // The exception's message becomes the error text, and it may be null.
            DataResult<LeaderboardEntry>(ErrorResult(e.message))
        }
        // postValue can be called from any thread; LiveData delivers on the main thread and keeps
        // only the latest of several quick posts.
        viewModel.userResult.postValue(result)
    }
}
