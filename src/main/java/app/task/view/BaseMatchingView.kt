/*
 * Holds the shared state of a task view (the question list, the current index and the answer
 * listener), with no-op display hooks that subclasses override.
 */
package app.task.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.model2.WordGroup

/**
 * Base of the task views (quiz, letters, matching): the task's questions, the one being asked and
 * the listener told of each answer.
 */
abstract class BaseMatchingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts empty; with no questions isComplete is true from the start, since 0 >= -1.
     */
    var questions: List<WordGroup> = emptyList()
    var currentQuestionIndex = 0
    var listener: AnswerListener? = null

    /** Shows the question at currentQuestionIndex. */
    open fun bindQuestion() {
    }

    /** Fills a view that shows all questions at once. */
    open fun populateItems() {
    }

    /** True once the last question has been answered. */
    open fun isComplete(): Boolean = currentQuestionIndex >= questions.size - 1
}
