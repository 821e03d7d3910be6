package statistics.coroutine;

import android.os.Handler;

import app.model2.ErrorResult;
import app.model2.UserStatistics;
import app.result.ResultObserver;

import com.bratatix.ui.statistics.StatisticsFragment;

import java.util.List;
import java.util.Objects;

public final class StatisticsCallback extends ResultObserver<List<UserStatistics>> {
    public final StatisticsFragment fragment;

    public StatisticsCallback(StatisticsFragment statisticsFragment) {
        this.fragment = statisticsFragment;
    }

    @Override
    public final void onSuccess(List<UserStatistics> result) {
        List list = (List) result;
        StatisticsFragment statisticsFragment = this.fragment;
        Objects.requireNonNull(statisticsFragment);
        // The no-argument Handler uses the calling thread's Looper, so onSuccess must run on a
        // thread that has one. The update runs later, not inline.
        new Handler().post(new StatisticsUpdater(list, statisticsFragment));
    }

    @Override
    public final void onError(ErrorResult errorResult) {
        this.fragment.showError(errorResult);
    }
}
