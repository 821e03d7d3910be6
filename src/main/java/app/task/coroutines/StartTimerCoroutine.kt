package app.task.coroutines

import com.bratatix.ui.task.TaskFragment
import kotlinx.coroutines.delay

// Counts down from the configured value, one step per second, until it reaches zero
suspend fun TaskFragment.startTimer() {
    // Runs from questionCount - 1 down to 0; with 3 it shows 2, 1, 0.
    val questionCount = taskConfig.timerMax
    repeat(questionCount) {
        selectedIndex = questionCount - it - 1

        binding?.run {
            taskStatusView?.timerProgressBar?.progress = selectedIndex
            taskStatusView?.timerValue?.text = selectedIndex.toString()
        }
        // Zero gets no delay and goes straight to the loss screen.
        if (selectedIndex != 0) {
            delay(1000L)
        } else navigateToLoss()
    }
}
