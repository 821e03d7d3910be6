/*
 * Builds and attaches both column adapters of a MatchingView once its lists exist, sizing rows so
 * that all left items fit the words list's height. Both adapters share one row height, and both
 * lists get the same spacing decoration.
 */
package g1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.R;

import app.matching.MatchingAdapter;
import app.matching.MatchingView;
import app.matching.SpacingDecoration;
import app.matching.TranslationClickListener;
import app.matching.WordClickListener;

/**
 * Runnable posted by a view once it is attached. Kind 1 (MatchingView.populateItems): fills the
 * two columns, the words on the left and their translations on the right, each row a share of the
 * list's height.
 */
public final class ViewRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ViewRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MatchingView view = (MatchingView) target;
        RecyclerView words = view.binding.words;
        RecyclerView translations = view.binding.translations;
        // The cast applies before the division: the dimension is truncated to whole pixels, then
        // halved with integer division.
        int spacing = (int) view.getResources().getDimension(R.dimen.small_padding) / 2;
        // At least 1, so an empty left column does not divide by zero.
        int count = Math.max(1, view.leftItems.size());
        // Before the first layout the list has no height yet: rows then wrap their text.
        int itemHeight = words.getHeight() > 0 ? words.getHeight() / count - 2 * spacing : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.wordsAdapter = new MatchingAdapter(view.leftItems, itemHeight, new TranslationClickListener(view));
        view.translationsAdapter = new MatchingAdapter(view.rightItems, itemHeight, new WordClickListener(view));
        words.setAdapter(view.wordsAdapter);
        translations.setAdapter(view.translationsAdapter);
        words.addItemDecoration(new SpacingDecoration(view.getContext(), spacing));
        translations.addItemDecoration(new SpacingDecoration(view.getContext(), spacing));
    }
}
