/*
 * Paged RecyclerView adapter for words that uses one holder type for every row, chosen by the
 * adapter-wide selectable flag. Non-selectable rows get speech icons whose clicks go to
 * listener.onWordClicked. Selectable rows get checkboxes whose toggles edit selectedWords and then
 * call listener.onWordSelectionChanged. The two inner handlers are the callbacks given to the
 * holders. They reach the adapter's listener and set through the outer instance.
 */
package app.wordlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.extensions.ViewHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.model2.Word;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import java.util.Set;

public final class WordAdapter extends PagedListAdapter<Word, RecyclerView.ViewHolder> {
    /**
     * The caller's set, mutated in place and keyed by translation. Two words sharing a translation
     * therefore show and change the same checked state.
     */
    public final Set<String> selectedWords;
    public final boolean selectable;
    /**
     * Optional; while null, clicks and toggles still update the set but notify no one.
     */
    public OnWordActionListener listener;

    public interface OnWordActionListener {
        void onWordClicked(Word word);

        void onWordSelectionChanged(Word word);
    }

    public WordAdapter(boolean selectable, Set<String> selectedWords) {
        super(new WordDiffCallback());
        this.selectable = selectable;
        this.selectedWords = selectedWords;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored. onBindViewHolder casts every holder by the same flag, so the
        // flag must not change after rows exist.
        if (this.selectable) {
            View selectableView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_word_selectable, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(selectableView, "itemView");
            return new SelectableWordViewHolder(selectableView, this.selectable, new ItemCheckedHandler());
        }
        View wordView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_word, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(wordView, "itemView");
        return new SpeechWordViewHolder(wordView, new ItemClickHandler());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        boolean checked;
        // Item lookup: the live paged list if there is one, else the snapshot
        PagedList<Word> pagedList = getCurrentList();
        PagedList<Word> current;
        if (pagedList == null) {
            current = pagedList;
            // With no current list this always throws, since current is the null list itself.
            if (current == null) {
                throw new IndexOutOfBoundsException("Item count is zero, getItem() call is invalid");
            }
        } else {
            // Asks the paged list to load pages near this position, which is how scrolling
            // triggers further loading.
            pagedList.loadAround(i);
            current = pagedList;
        }
        Word word = current.get(i);
        if (this.selectable) {
            SelectableWordViewHolder selectableWordViewHolder = (SelectableWordViewHolder) holder;
            // A null item is a placeholder not yet loaded. Binding is skipped, so the row keeps
            // whatever it showed before.
            if (word != null) {
                if (this.selectedWords.contains(word.translation)) {
                    checked = true;
                } else {
                    checked = false;
                }
                selectableWordViewHolder.bind(word);
                if (selectableWordViewHolder.selectable) {
                    ViewHelpers.show(selectableWordViewHolder.checkBox);
                    // Detach first: otherwise setChecked on a recycled row would fire the previous
                    // word's listener and wrongly add or remove that word in selectedWords.
                    selectableWordViewHolder.checkBox.setOnCheckedChangeListener(null);
                    selectableWordViewHolder.checkBox.setChecked(checked);
                    selectableWordViewHolder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(selectableWordViewHolder, word));
                    return;
                }
                ViewHelpers.hide(selectableWordViewHolder.checkBox);
                return;
            }
            return;
        }
        SpeechWordViewHolder speechWordViewHolder = (SpeechWordViewHolder) holder;
        if (word != null) {
            speechWordViewHolder.bind(word);
        }
    }

    /**
     * Speech-click callback passed to every non-selectable holder; arity 1 matches Function1.
     */
    private final class ItemClickHandler extends Lambda implements Function1 {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object item) {
            // Casts without a check; the holders only pass Word values.
            onItemClicked((Word) item);
            return Unit.INSTANCE;
        }

        public final void onItemClicked(Word word) {
            Intrinsics.checkNotNullParameter(word, "it");
            OnWordActionListener actionListener = WordAdapter.this.listener;
            if (actionListener != null) {
                actionListener.onWordClicked(word);
            }
        }
    }

    /**
     * Checkbox callback for selectable holders. It keeps the shared set in step with the boxes
     * before telling the listener.
     */
    private final class ItemCheckedHandler extends Lambda implements Function2 {
        ItemCheckedHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object item, Object checked) {
            onItemChecked((Word) item, ((Boolean) checked).booleanValue());
            return Unit.INSTANCE;
        }

        /**
         * Adding a present key or removing an absent one changes nothing, but the listener is
         * still notified.
         */
        public final void onItemChecked(Word word, boolean checked) {
            Intrinsics.checkNotNullParameter(word, "item");
            if (checked) {
                WordAdapter.this.selectedWords.add(word.translation);
            } else {
                WordAdapter.this.selectedWords.remove(word.translation);
            }
            OnWordActionListener actionListener = WordAdapter.this.listener;
            if (actionListener != null) {
                actionListener.onWordSelectionChanged(word);
            }
        }
    }
}
