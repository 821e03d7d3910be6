/*
 * Gathers the translation field of every listed word, in list order, into the list sent as
 * EXTRA_SELECTED_WORDS_IDS, and opens the dictionary with it. With no adapter yet the list is
 * empty, so nothing is ticked.
 */
package listeners;

import android.os.Bundle;
import android.view.View;

import com.bratatix.R;
import com.bratatix.ui.cards.lorveNia.AddEditCardsCollectionFragment;

import java.util.ArrayList;

import app.model2.Word;

/**
 * The add-words button of the add/edit collection screen (kind 1): opens the dictionary in
 * selectable mode with the ids of the listed words ticked. The dictionary answers with the picked
 * ids under the request key EXTRA_REQUEST_KEY_EDIT_WORDS.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AddEditCardsCollectionFragment fragment;
    public final int kind;

    public FragmentClickListener(AddEditCardsCollectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> selectedIds = new ArrayList<>();
        if (fragment.wordsAdapter != null) {
            for (Object word : fragment.wordsAdapter.items) {
                // Each item is cast to Word; any other item type throws ClassCastException here.
                selectedIds.add(((Word) word).translation);
            }
        }
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_SELECTABLE_MODE", true);
        args.putStringArrayList("EXTRA_SELECTED_WORDS_IDS", selectedIds);
        // The picked result must be read under this same key string.
        args.putString("EXTRA_REQUEST_KEY", "EXTRA_REQUEST_KEY_EDIT_WORDS");
        fragment.navigateWithArgs(R.id.action_addEditCardsCollectionFragment_to_dictionaryFragment, args);
    }
}
