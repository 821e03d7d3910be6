/*
 * Shows a multiple-choice question: the current WordGroup's word becomes the question text, and
 * each of its items becomes a tappable answer row. Each call to bindQuestion rebuilds all rows and
 * gives each one an AnswerClickListener holding this view, its Prompt and its position.
 */
package app.task.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bratatix.R
import app.model2.Prompt
import app.model2.WordGroup

class ChoiceAnswerView
@JvmOverloads constructor(context: Context) : BaseMatchingView(context, null, 0) {
    var textView: TextView
    var answersContainer: ViewGroup
    var currentQuestion: WordGroup? = null
    // Both indices start at -1, which lies outside any valid answer position.
    var selectedIndex = -1
    var correctIndex = -1

    init {
        inflate(context, R.layout.view_task_quiz, this)
        textView = findViewById(R.id.question_text)
        answersContainer = findViewById(R.id.answers_container)
    }

    override fun bindQuestion() {
        super.bindQuestion()
        // The entry at currentQuestionIndex is cast, so an entry that is not a WordGroup throws
        // ClassCastException here.
        currentQuestion = questions[currentQuestionIndex] as WordGroup
        currentQuestion?.run {
            textView.text = word?.text
            answersContainer.apply {
                // Clears the previous question's rows first; without this, answers would pile up
                // on every bind.
                removeAllViews()
                val inflater = LayoutInflater.from(this@ChoiceAnswerView.context)
                items.forEachIndexed { index, answer ->
                    (answer as Prompt).apply {
                        // Inflating with a null root leaves the row without layout params, which
                        // is why they are built and assigned explicitly below.
                        val answerView = inflater.inflate(R.layout.item_answer, null).apply {
                            setOnClickListener(AnswerClickListener(this@ChoiceAnswerView, answer, index))

                            findViewById<TextView>(R.id.item_answer_text)
                                .apply { text = answer.text }

                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                                .apply {
                                    // getDimension returns pixels as a float; truncating it gives
                                    // the bottom margin that separates the rows.
                                    val top = this@ChoiceAnswerView.context.resources.getDimension(R.dimen.small_padding)
                                        .toInt()
                                    setMargins(0, 0, 0, top)
                                }
                            this.layoutParams = layoutParams
                        }
                        addView(answerView)
                    }
                }
            }
        }
    }
}
