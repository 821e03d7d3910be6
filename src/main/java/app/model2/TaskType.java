/*
 * The three task kinds, each with a numeric code and a title resource.
 */
package app.model2;

import com.bratatix.R;

public enum TaskType {
    QUIZ(0, R.string.task_type_quiz),
    LETTERS(1, R.string.task_type_letters),
    MATCHING(2, R.string.task_type_matching);

    /**
     * The codes 0, 1 and 2 follow the declaration order. Code changes both this number and any
     * order-based use.
     */
    public final int code;
    public final int titleRes;

    TaskType(int code, int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }
}
