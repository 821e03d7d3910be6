package app.user

import androidx.lifecycle.viewModelScope
import com.bratatix.ui.user.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun UserViewModel.updateUserResults(resultsKey: String) {
    val resultData = this.userRepository.getUser(resultsKey)?.data

    // Does nothing when no user or no data is found for the key.
    if (resultData != null) {
        this.userRepository.updateUser(resultData)
    }
}

/** Launch wrapper: the signed-in user's totals go to the database, on IO. */
fun UserViewModel.updateUserResultTask(resultsKey: String) = viewModelScope.launch(Dispatchers.IO) { updateUserResults(resultsKey) }
