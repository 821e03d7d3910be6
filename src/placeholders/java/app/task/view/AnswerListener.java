package app.task.view;

public interface AnswerListener {
    void onAnswer(app.model2.Prompt prompt);
}
