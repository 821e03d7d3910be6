/*
 * Binds a UserTaskQuestion's id, task id, dictionary id and word id to the four placeholders of an
 * insert-or-replace on user_task_questions. UserTaskQuestionDao.insertQuestion sends each question
 * here through insertAdapter.g.
 */
package app.data;

import entity.UserTaskQuestion;
import g1.j_2;
import g1.s_2;

public final class QuestionInsertAdapter extends j_2 {
    @Override
    public final void e(k1.f_2 statement, Object item) {
        UserTaskQuestion userTaskQuestion = (UserTaskQuestion) item;
        // An id of 0 becomes NULL through nullif(?, 0); taskId has no nullif, so a task id of 0 is
        // stored as 0.
        statement.I(1, userTaskQuestion.id);
        statement.I(2, userTaskQuestion.taskId);
        String dictionaryId = userTaskQuestion.dictionaryId;
        // Null strings go to u instead of l, here and for the word id.
        if (dictionaryId == null) {
            statement.u(3);
        } else {
            statement.l(3, dictionaryId);
        }
        String wordId = userTaskQuestion.wordId;
        if (wordId == null) {
            statement.u(4);
        } else {
            statement.l(4, wordId);
        }
    }

    public QuestionInsertAdapter(s_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `user_task_questions` (`id`,`task_id`,`dictionary_id`,`word_id`) VALUES (nullif(?, 0),?,?,?)";
    }
}
