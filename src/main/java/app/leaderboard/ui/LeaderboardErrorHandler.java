package app.leaderboard.ui;

import com.bratatix.ui.leaderboard.LeaderboardFragment;

import functions.UnaryFunction;
import lambdas.LambdaBase;
import app.lang.UnitValue;
import app.result.DataResult;

/**
 * Going by the code, a result with data reloads the leaderboard, and one without data shows a
 * toast.
 */
public final class LeaderboardErrorHandler extends LambdaBase implements UnaryFunction {

    public final LeaderboardFragment fragment;

    @Override
    public Object invoke(Object value) {
        DataResult<?> result = (DataResult<?>) value;
        if (result.data != null) {
            fragment.loadLeaderboard();
        } else {
            // The toast text is null when the result carries neither data nor an error.
            fragment.showToastMessage(result.error != null ? result.error.errorMessage : null);
        }
        return UnitValue.INSTANCE;
    }

    public LeaderboardErrorHandler(LeaderboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
