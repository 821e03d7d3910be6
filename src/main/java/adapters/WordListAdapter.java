/*
 * Binds a fixed list of Word objects into item_word rows and passes a row's tap on to whoever set
 * selectCallback. The adapter keeps the caller's list itself, not a copy, and reads that same list
 * on every bind and count.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import java.util.List;

import app.model2.Word;
import app.wordlist.SpeechWordViewHolder;

/**
 * A fixed list of words in item_word rows (the task and cards results); a tap on a row's speech
 * icon goes to selectCallback.
 */
public final class WordListAdapter extends RecyclerView.Adapter<SpeechWordViewHolder> {
    public final List<Word> words;
    /**
     * Read when a row is tapped, not when holders are made, so it can be set or replaced after the
     * list is shown; while it is null, taps are ignored.
     */
    public WordSelectCallback selectCallback;

    public interface WordSelectCallback {
        void onWordSelected(Word word);
    }

    public WordListAdapter(List<Word> words) {
        this.words = words;
    }

    @Override
    public SpeechWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false);
        return new SpeechWordViewHolder(view, word -> {
            if (selectCallback != null) {
                selectCallback.onWordSelected(word);
            }
            return null;
        });
    }

    @Override
    public void onBindViewHolder(SpeechWordViewHolder holder, int position) {
        holder.bind(words.get(position));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
