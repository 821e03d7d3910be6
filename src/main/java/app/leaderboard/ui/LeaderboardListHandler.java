/*
 * Handles a posted leaderboard result. Data fills the fragment's RecyclerView with a new
 * LeaderboardAdapter, and a missing result shows the error message as a toast.
 */
package app.leaderboard.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.bratatix.ui.leaderboard.DefaultUserSelectionListener;
import com.bratatix.ui.leaderboard.LeaderboardAdapter;
import com.bratatix.ui.leaderboard.LeaderboardFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.result.DataResult;

public final class LeaderboardListHandler extends Lambda implements Function1 {

    public final LeaderboardFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DataResult<?> result = (DataResult<?>) obj;
        if (result.data != null) {
            // The binding is null when the fragment has no view, and in that case the data is
            // ignored.
            RecyclerView recyclerView = fragment.binding != null ? fragment.binding.recyclerView : null;
            if (recyclerView != null) {
                List entries = (List) result.data;
                // A new adapter is built on each result instead of updating the old one, so the
                // list resets with each post.
                recyclerView.setAdapter(new LeaderboardAdapter(entries, new DefaultUserSelectionListener()));
            }
        } else {
            fragment.showToastMessage(
                    result.error != null ? result.error.errorMessage : null);
        }
        return Unit.INSTANCE;
    }

    public LeaderboardListHandler(LeaderboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
