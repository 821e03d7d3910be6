package app.task.view;

import app.model2.Prompt;

/** Told of each answer given in a task view; {@code answer.enabled} says whether it was right. */
public interface AnswerListener {
    void onAnswer(Prompt answer);
}
