package app.dictionary;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.bratatix.ui.dictionary.DictionaryFragment;

import app.model2.Word;

/** Shows each new paged word list of the dictionary. */
public final class LoadingObserver implements Observer<PagedList<Word>> {
    public final DictionaryFragment fragment;

    public LoadingObserver(DictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PagedList<Word> list) {
        // A list that arrives while the adapter is null is dropped, not kept for later.
        if (fragment.adapter != null) {
            fragment.adapter.submitList(list);
        }
    }
}
