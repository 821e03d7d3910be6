/*
 * Handles a click on the reset dialog of the card screen, whatever button was pressed. It starts a
 * CollectionUpdateTask for the screen's view model and collection id, then pops the card screen
 * off the navigation back stack. A null view model stops it with NullPointerException before
 * anything is launched.
 */
package app.cards.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import com.bratatix.ui.cards.cards.CardsFragment;
import com.bratatix.ui.cards.cards.CardsViewModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

public final class ResetDialogListener implements DialogInterface.OnClickListener {

    public final CardsFragment fragment;


    public ResetDialogListener(CardsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CardsFragment fragment = this.fragment;
        int INITIAL_INDEX = CardsFragment.INITIAL_INDEX;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        CardsViewModel model = fragment.getViewModel();
        String collectionId = fragment.getNavArgs().collectionId;
        // A missing collection id is passed on as an empty string rather than null.
        if (collectionId == null) {
            collectionId = "";
        }

        Objects.requireNonNull(model);
        // The task runs in a scope of its own on the background dispatcher, so leaving the screen
        // right after does not cancel it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CollectionUpdateTask(model, collectionId, null));

        // Navigation goes back without waiting for the launched task to finish.
        NavHostFragment.findNavController(fragment).popBackStack();
    }

}
