package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import java.util.List;

import app.lang.UnitValue;
import app.model2.Word;
import app.wordlist.SpeechWordViewHolder;
import functions.UnaryFunction;
import lambdas.LambdaBase;

/** A fixed list of words in item_word rows; a tap on a row's speech icon goes to selectCallback. */
public final class WordListAdapter extends RecyclerView.Adapter<SpeechWordViewHolder> {
    public final List<Word> words;
    public WordSelectCallback selectCallback;

    public interface WordSelectCallback {
        void onWordSelected(Word word);
    }

    public WordListAdapter(List<Word> words) {
        this.words = words;
    }

    @Override
    public SpeechWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpeechWordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false), new SpeechClick());
    }

    @Override
    public void onBindViewHolder(SpeechWordViewHolder holder, int position) {
        holder.bind(words.get(position));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    private final class SpeechClick extends LambdaBase implements UnaryFunction {
        SpeechClick() {
            super(1);
        }

        @Override
        public Object invoke(Object word) {
            if (selectCallback != null) {
                selectCallback.onWordSelected((Word) word);
            }
            return UnitValue.INSTANCE;
        }
    }
}
