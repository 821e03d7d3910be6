/*
 * Ties the letters question layout to fields. inflate creates view_task_letters, adds it to parent
 * on request, and finds the question text, both letter rows and the three buttons by id. The
 * buttons are kept as plain View, so the layout may use any view type for them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratatix.R;

/** Views of view_task_letters, the letters question: the translation, the answer cells, the letter tiles and the buttons. */
public final class TaskLettersBinding {
    public final View root;
    public final TextView questionText;
    public final LinearLayout answerLettersContainer;
    public final LinearLayout shuffledLettersContainer;
    public final View btnNext;
    public final View btnHelp;
    public final View btnBackspace;

    public TaskLettersBinding(View root, TextView questionText, LinearLayout answerLettersContainer, LinearLayout shuffledLettersContainer,
                              View btnNext, View btnHelp, View btnBackspace) {
        this.root = root;
        this.questionText = questionText;
        this.answerLettersContainer = answerLettersContainer;
        this.shuffledLettersContainer = shuffledLettersContainer;
        this.btnNext = btnNext;
        this.btnHelp = btnHelp;
        this.btnBackspace = btnBackspace;
    }

    public static TaskLettersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the new layout, not the parent that
        // LayoutInflater returns when it attaches. parent is still passed so that the root's
        // layout params are built for it.
        View view = inflater.inflate(R.layout.view_task_letters, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(view);
        }
        return new TaskLettersBinding(view, view.findViewById(R.id.question_text), view.findViewById(R.id.answer_letters_container),
                view.findViewById(R.id.shuffled_letters_container), view.findViewById(R.id.btn_next), view.findViewById(R.id.btn_help),
                view.findViewById(R.id.btn_backspace));
    }
}
