package app.task.view;

import java.util.ArrayList;

public class LetterAnswerView {
    public static final int initialValue = 0;
    public ArrayList<app.model2.Notice> selectedLetters = new ArrayList<>();
    public ArrayList<app.model2.Notice> shuffledLetters;
    public app.model2.WordGroup currentQuestion;

    public void selectLetter(app.model2.Notice letter) {
    }

    public void disableClickListeners() {
    }

    public void updateAnswerLetters() {
    }

    public void tintAnswerLetters(boolean correct) {
    }

    public void updateShuffledLetters() {
    }

    public AnswerListener getListener() {
        return null;
    }
}
