/*
 * The observer is bound to one TaskFragment and works through its fields. onSuccess sets taskView,
 * job and the shown counters, and onAnswer reads taskView and job and lowers mistakeCount.
 * onSuccess must run first, because it registers this object as the view's listener and stores the
 * view that onAnswer reads.
 */
package taskflow

import androidx.lifecycle.lifecycleScope
import app.matching.MatchingView
import app.model2.ErrorResult
import app.model2.Prompt
import app.model2.WordGroup
import app.result.ResultObserver
import app.task.coroutines.startTimer
import app.task.view.AnswerListener
import app.task.view.ChoiceAnswerView
import app.task.view.LetterAnswerView
import com.bratatix.ui.task.TaskFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The task screen's questions: once loaded, the view for the task's type (1 letters, 2 matching,
 * any other a quiz) shows them and the timer starts. As the view's answer listener it moves the
 * task on: a wrong answer costs a mistake and the last one loses the task; a quiz or letters
 * question moves on after the speed delay; once all are answered the task is won.
 */
class TaskObserver(val fragment: TaskFragment) : ResultObserver<List<WordGroup>>(), AnswerListener {

    override fun onSuccess(questions: List<WordGroup>) {
        val context = fragment.requireContext()
        // fragment.task.score picks the view: 2 gives a matching board, 1 a letter view, and any
        // other value, such as 0 or 3, a choice view.
        val view = when (fragment.task.score) {
            2 -> MatchingView(context)
            1 -> LetterAnswerView(context)
            else -> ChoiceAnswerView(context)
        }
        // The questions and the listener are set before binding, so bindQuestion and populateItems
        // find them in place.
        view.questions = questions
        view.listener = this
        fragment.taskView = view
        // With a null binding, the view is not attached, but the binding, counter and timer steps
        // below still run.
        fragment.binding?.taskContainer?.run {
            // Clears any earlier view, so loading again leaves exactly one task view in the
            // container.
            removeAllViews()
            addView(view)
        }
        view.bindQuestion()
        view.populateItems()
        fragment.updateQuestionNumber()
        fragment.refreshMistakes()
        // The timer coroutine and its sound start only when hints are enabled. job is kept so that
        // onAnswer can cancel the timer.
        if (fragment.appSettings.hintsEnabled) {
            // Launched in the view's lifecycle scope, so the timer coroutine ends when the
            // fragment's view is destroyed.
            fragment.job = fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.startTimer() }
            fragment.mediaPlayers?.timer?.start()
        }
    }

    override fun onError(errorResult: ErrorResult) {
        fragment.showError(errorResult)
    }

    override fun onAnswer(answer: Prompt) {
        val view = fragment.taskView
        // answer.enabled marks a right answer: a right answer only plays a sound, and a wrong one
        // plays a sound and uses up one mistake.
        if (answer.enabled) {
            fragment.mediaPlayers?.right?.start()
        } else {
            fragment.mediaPlayers?.wrong?.start()
            fragment.mistakeCount--
            fragment.refreshMistakes()
            // Example: with mistakeCount at 1, a wrong answer brings it to 0 and the task is lost
            // at once, with no delay and no next question.
            if (fragment.mistakeCount <= 0) {
                fragment.navigateToLoss()
                return
            }
        }
        // A matching board stays until its last pair is matched.
        if (view is MatchingView && !view.isComplete()) {
            return
        }
        // All answered: the timer stops, so time running out during the delay cannot lose the task.
        if (view.isComplete()) fragment.job?.cancel()
        // The decision waits for fragment.delayMillis, and completeness is checked again once the
        // delay is over.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(fragment.delayMillis)
            // A complete view wins the task. Otherwise the index moves one step, for example from
            // question 2 to question 3, and that question is bound.
            if (view.isComplete()) {
                fragment.navigateToWin()
            } else {
                // Only a quiz or letters view gets here, because an unfinished matching board
                // returned earlier.
                view.currentQuestionIndex++
                view.bindQuestion()
                fragment.updateQuestionNumber()
            }
        }
    }
}
