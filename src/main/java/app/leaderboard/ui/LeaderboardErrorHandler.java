/*
 * Handles a DataResult by reloading the fragment's leaderboard when data is present, and otherwise
 * showing the error message as a toast.
 */
package app.leaderboard.ui;

import com.bratatix.ui.leaderboard.LeaderboardFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.result.DataResult;

public final class LeaderboardErrorHandler extends Lambda implements Function1 {

    public final LeaderboardFragment fragment;

    @Override
    public Object invoke(Object value) {
        DataResult<?> result = (DataResult<?>) value;
        if (result.data != null) {
            fragment.loadLeaderboard();
        } else {
            // When the result carries neither data nor an error, the toast is asked to show null.
            fragment.showToastMessage(result.error != null ? result.error.errorMessage : null);
        }
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }

    public LeaderboardErrorHandler(LeaderboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
