/*
 * Forwards each word picked in the word list adapter to the task result fragment's speakWord, so
 * selecting a word has it spoken.
 */
package app.taskresult;

import com.bratatix.ui.taskResult.TaskResultFragment;

import app.model2.Word;

import adapters.WordListAdapter;

public final class WordSelectListener implements WordListAdapter.WordSelectCallback {
    public final TaskResultFragment fragment;

    public WordSelectListener(TaskResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onWordSelected(Word word) {
        TaskResultFragment fragment = this.fragment;
        int defaultValue = TaskResultFragment.DEFAULT_VALUE;
        fragment.speakWord(word);
    }
}
