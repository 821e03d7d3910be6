/*
 * Rebuilds the cards screen's arguments from the result's own arguments under new key names, then
 * navigates there while popping the result off the back stack.
 */
package listeners;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.bratatix.R;
import com.bratatix.ui.cards.result.CardsResultFragment;
import com.bratatix.view.ResultView;

/** The cards result's retry button: plays the same deck again in place of the result. */
public final class ResultListener implements ResultView.ResultListener {
    public final CardsResultFragment fragment;

    public ResultListener(CardsResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        // requireArguments throws IllegalStateException if the result was opened without
        // arguments.
        Bundle arguments = fragment.requireArguments();
        Bundle args = new Bundle();
        // A missing title becomes ""; category and collectionId stay null if absent.
        args.putString("title", arguments.getString("EXTRA_TITLE", ""));
        args.putString("category", arguments.getString("EXTRA_CATEGORY"));
        args.putString("collectionId", arguments.getString("EXTRA_COLLECTION_ID"));
        // The pop is inclusive, so Back from the new deck skips the finished result.
        NavOptions options = new NavOptions.Builder().setPopUpTo(R.id.cardsResultFragment, true).build();
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_cardsFragment, args, options);
    }
}
