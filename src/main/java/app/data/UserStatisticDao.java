/*
 * Reads user statistics by building a one-placeholder query, binding position 1, and handing a
 * UserStatisticQuery to f_2.d with a new CancellationSignal and the caller's Continuation. The
 * query object does all the cursor work.
 */
package app.data;

import android.os.CancellationSignal;

import g1.f_2;
import g1.s_2;
import g1.u_2;

import entity.UserStatistic;
import java.util.List;
import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserStatisticDao implements UserStatisticsDao {
    public final s_2 database;

    public UserStatisticDao(s_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final Object getAll(Continuation<? super List<UserStatistic>> continuation) {
        // Rows come back ordered by date ascending.
        u_2 statement = u_2.d("SELECT * FROM user_statistics WHERE user_id = ? ORDER BY date", 1);
        statement.l(1, "");
        // A new signal is created for each call and not kept, so nothing in this class can cancel
        // it later.
        CancellationSignal cancellationSignal = new CancellationSignal();
        return f_2.d(this.database, false, cancellationSignal, new UserStatisticQuery(this, statement), continuation);
    }

}
