package app.user

import com.bratatix.ui.user.UserViewModel

suspend fun UserViewModel.updateUserResults(resultsKey: String) {
    val resultData = this.userRepository.getUser(resultsKey)?.data

    // Does nothing when no user or no data is found for the key.
    if (resultData != null) {
        this.userRepository.updateUser(resultData)
    }
}
