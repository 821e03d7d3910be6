/*
 * Shows a spelling question: the word's letters become shuffled tiles, and the user taps them to
 * fill a row of blank answer cells in order. selectLetter and removeLastLetter change
 * selectedLetters and each Notice's dismissed flag. updateAnswerLetters and updateShuffledLetters
 * then redraw both rows from that state. Once the number of picks equals the word's length, the
 * cells turn shamrock and the listener gets a Prompt(true), or they turn carnation and stay
 * editable. bindQuestion must run first, because it creates shuffledLetters and the child views
 * that the other methods index into.
 */
package app.task.view

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.extensions.ViewHelpers
import bindings.TaskLettersBinding
import com.bratatix.R
import di.HelpClickListener
import app.fragments.ActionClickListener
import listeners.BackspaceClickListener
import app.model2.Notice
import app.model2.Prompt
import app.model2.WordGroup
import app.wordlist.ClickHandler
import java.util.Collections
import java.util.Random

class LetterAnswerView @JvmOverloads constructor(context: Context) : BaseMatchingView(context, null, 0) {

    /**
     * Assigned in bindQuestion; reading it earlier throws UninitializedPropertyAccessException.
     * Entry i corresponds to child i of shuffledLettersContainer.
     */
    lateinit var shuffledLetters: ArrayList<Notice>
    /**
     * Holds the letters in the order they were tapped; its size is the number of filled answer
     * cells.
     */
    @JvmField val selectedLetters = ArrayList<Notice>()
    @JvmField var currentQuestion: WordGroup? = null
    var letterSize = initialValue
    var binding: TaskLettersBinding? = null

    init {
        binding = TaskLettersBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun bindQuestion() {
        super.bindQuestion()
        currentQuestion = questions[currentQuestionIndex] as WordGroup
        // Walks the ContextWrapper chain up to the hosting Activity and takes the display width in
        // pixels; if no Activity is found, first throws NoSuchElementException. For example, with
        // width 1080, padding 32 and spacing 8, each cell is (1080 − 64 − 48) / 7 = 138 px.
        val phoneWidth = (generateSequence(context) { (it as? ContextWrapper)?.baseContext }.first { it is Activity } as Activity)
            .run {
                DisplayMetrics()
                    .apply { windowManager.defaultDisplay.getMetrics(this) }
                    .let { intArrayOf(it.widthPixels, it.heightPixels) }
            }
            .first()

        // Seven letter cells fit across the screen width
        letterSize = (phoneWidth - getDimensionPixels(R.dimen.normal_padding) * 2
                - getDimensionPixels(R.dimen.space_between_answer_letters) * 6) / 7

        // Resets the previous question's picks so the completeness check starts from zero.
        selectedLetters.clear()

        currentQuestion?.word?.let { word ->
            binding?.questionText?.text = word.example

            // Makes one Notice per character, so a repeated letter becomes separate tiles; the
            // nanoTime seed gives a different order on each bind.
            shuffledLetters = word
                .text
                .map(Char::toString)
                .mapTo(ArrayList()) { Notice().apply { message = it } }
                .apply { Collections.shuffle(this, Random(System.nanoTime())) }

            binding?.run {
                answerLettersContainer.removeAllViews()
                // The answer row gets one blank cell per letter; only updateAnswerLetters fills
                // them later.
                shuffledLetters
                    .forEachIndexed { index, _ ->

                        val letterView = TextView(context).apply {
                            setTextColor(ContextCompat.getColor(context, android.R.color.white))
                            styleLetterView(this, index)
                            ViewHelpers.tintBackground(this, R.color.oxford_blue)
                        }
                        answerLettersContainer.addView(letterView)
                    }

                shuffledLettersContainer.removeAllViews()
                shuffledLetters.forEachIndexed { index, letter ->
                    val letterView = TextView(context).apply {
                        text = letter.message
                        styleLetterView(this, index)
                        setTextColor(ContextCompat.getColor(context, R.color.oxford_blue))
                        ViewHelpers.tintBackground(this, R.color.bright_sun)
                        // The first tap goes straight to selectLetter; later redraws replace this
                        // listener with a ClickHandler.
                        setOnClickListener { selectLetter(letter) }
                    }
                    shuffledLettersContainer.addView(letterView)
                }

                btnNext.setOnClickListener(ActionClickListener(this@LetterAnswerView, 2))
                btnHelp.setOnClickListener(HelpClickListener(this@LetterAnswerView, 3))
                btnBackspace.setOnClickListener(BackspaceClickListener(this@LetterAnswerView, 1))
            }
        }
    }

    /**
     * Cells are squares of side letterSize, and every cell except the last gets a right gap, so n
     * cells take n × letterSize plus n − 1 gaps; seven cells with six gaps match the width
     * formula.
     */
    fun styleLetterView(letterView: TextView, index: Int) {
        letterView.apply {
            setBackgroundResource(R.drawable.shape_bg_letter)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            includeFontPadding = false
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(letterSize, letterSize)
                .apply {
                    margins(
                        right = if (index != shuffledLetters.size - 1) {
                            getDimensionPixels(R.dimen.space_between_answer_letters)
                        } else 0
                    )
                }
        }
    }

    /**
     * Marks the tile as used, appends it, and redraws both rows, then judges the answer only once
     * every cell is filled. A wrong full answer turns the cells carnation and keeps backspace
     * working; a correct one turns them shamrock, clears the button listeners and reports
     * Prompt(true).
     */
    fun selectLetter(letter: Notice) {
        letter.dismissed = true
        selectedLetters.add(letter)

        updateAnswerLetters()
        updateShuffledLetters()

        if (isAnswerComplete()) {
            if (isAnswerComplete() && isAnswerCorrect()) {
                disableClickListeners()
                tintAnswerLetters(answered = true)
                listener?.onAnswer(Prompt(true))
            } else tintAnswerLetters(answered = false)
        }
    }

    /**
     * The !! throws NullPointerException if no question or word is bound.
     */
    fun isAnswerComplete() = currentQuestion?.word?.text!!.length == selectedLetters.size

    /**
     * Compares each pick with the character at the same position, which is why callers check
     * completeness first. For the word cat, the picks c, t, a fail at index 1.
     */
    fun isAnswerCorrect(): Boolean {
        val correctWord = currentQuestion?.word?.text
        for (index in 0 until selectedLetters.size) {
            if (correctWord!![index].toString() != selectedLetters[index].message) {
                return false
            }
        }
        return true
    }

    /**
     * Fills cells by position and blanks the rest, resetting the oxford_blue tint so a shamrock or
     * carnation colour from a full attempt is cleared. With two picks in a five-letter word, cells
     * 0 and 1 are filled and cells 2 to 4 are empty.
     */
    fun updateAnswerLetters() {
        val container = binding?.answerLettersContainer
        container?.let {
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index) as TextView
                ViewHelpers.tintBackground(child, R.color.oxford_blue)
                child.text = when {
                    index >= selectedLetters.size -> ""
                    else -> selectedLetters[index].message
                }
            }
        }
    }

    /**
     * Dismissed tiles become empty, transparent and unclickable; the others show their letter
     * again and get a ClickHandler.
     */
    fun updateShuffledLetters() {
        with(binding) {
            this?.shuffledLettersContainer?.let { container ->
                shuffledLetters.forEachIndexed { index, letter ->

                    (container.getChildAt(index) as TextView).apply {
                        if (!letter.dismissed) {
                            text = letter.message
                            ViewHelpers.tintBackground(this, R.color.bright_sun)
                            setOnClickListener(ClickHandler(this@LetterAnswerView, letter, 1))
                        } else {
                            text = ""
                            ViewHelpers.tintBackground(this, android.R.color.transparent)
                            setOnClickListener(null)
                        }
                    }
                }
            }
        }
    }

    fun removeLastLetter() {
        // Un-dismisses the newest pick so its tile comes back; with no picks, index −1 throws
        // IndexOutOfBoundsException.
        val notice = selectedLetters[selectedLetters.size - 1].apply { dismissed = false }
        selectedLetters.remove(notice)
        updateAnswerLetters()
        updateShuffledLetters()
    }

    /**
     * Runs after a correct answer, so next, help and backspace stop acting on the solved question.
     */
    fun disableClickListeners() {
        binding?.run {
            btnNext.setOnClickListener(null)
            btnHelp.setOnClickListener(null)
            btnBackspace.setOnClickListener(null)
        }
    }

    /**
     * Lets callers name just the sides they need; every other side defaults to 0.
     */
    private fun LinearLayout.LayoutParams.margins(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) = setMargins(left, top, right, bottom)

    /**
     * Truncates getDimension's float pixel value toward zero.
     */
    fun getDimensionPixels(id: Int) = context.resources.getDimension(id).toInt()

    /**
     * answered chooses shamrock for the whole row, otherwise carnation; the next
     * updateAnswerLetters restores oxford_blue.
     */
    fun tintAnswerLetters(answered: Boolean) {
        val container = binding?.answerLettersContainer
        container?.let {
            for (index in 0 until container.childCount) {
                with(container.getChildAt(index) as TextView) {
                    ViewHelpers.tintBackground(this, if (answered) R.color.shamrock else R.color.carnation)
                }
            }
        }
    }

    companion object {
        /**
         * This is letterSize until bindQuestion computes the real cell width.
         */
        const val initialValue = 0
    }
}
