/*
 * Handles a tap on one answer row: records the pick, locks and colours all rows, then reports the
 * prompt to the view's listener.
 */
package app.task.view

import android.view.View
import android.view.ViewGroup
import app.extensions.ViewHelpers
import app.model2.Prompt
import com.bratatix.R

/**
 * A quiz answer row's click: the rows stop taking clicks, the right one turns green and a wrong
 * pick red, and the view's listener is told of the answer.
 */
class AnswerClickListener(val view: ChoiceAnswerView, val prompt: Prompt, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.selectedIndex = index
        val rows: ViewGroup = view.answersContainer
        view.currentQuestion?.items?.forEachIndexed { i, item ->
            val row = rows.getChildAt(i)
            // Row i is child i of answersContainer, so there must be a row for every item or the
            // row reference here is null.
            row.setOnClickListener(null)
            if ((item as Prompt).enabled) {
                view.correctIndex = i
                ViewHelpers.tintBackground(row, R.color.shamrock)
            } else if (i == index) {
                ViewHelpers.tintBackground(row, R.color.carnation)
            }
        }
        view.listener?.onAnswer(prompt)
    }
}
