package app.leaderboard.ui;

import androidx.lifecycle.s_2;

import com.bratatix.ui.leaderboard.LeaderboardViewModel;

import checks.Intrinsics;

import nodes.DataChild;
import nodes.PathEncoder;

import sorting.EntryComparators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model2.ErrorResult;
import app.result.DataResult;

import mapping.SnapshotMapper;

import model.LeaderboardEntry;

import database.QueryError;
import database.Snapshot;
import database.ValueListener;

/**
 * Turns a database snapshot into a sorted list of leaderboard entries and publishes it on the view
 * model.
 */
public final class LeaderboardDataListener implements ValueListener {

    public final LeaderboardViewModel viewModel;

    public LeaderboardDataListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(Snapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        List<LeaderboardEntry> list = new ArrayList<>();
        Iterator<DataChild> it = dataSnapshot.node.iterator();
        while (it.hasNext()) {
            DataChild dataChild = it.next();
            // Builds a snapshot for each child under the parent reference, so its path points at
            // the child's key.
            Snapshot childSnapshot = new Snapshot(dataSnapshot.reference.child(dataChild.key.name), PathEncoder.from(dataChild.node));
            LeaderboardEntry leaderboardEntry = SnapshotMapper.convert(childSnapshot.node.node.getValue(), LeaderboardEntry.class);
            // Children that cannot be mapped to an entry are skipped, so the list can be shorter
            // than the child count. It can also be empty.
            if (leaderboardEntry != null) {
                list.add(leaderboardEntry);
            }
        }
        Objects.requireNonNull(this.viewModel);
        // Sorted before publishing, so observers always get entries in EntryComparators.DEFAULT
        // order.
        Collections.sort(list, EntryComparators.DEFAULT);
        this.viewModel.leaderboardResult.i(new DataResult<>(list));
    }

    @Override
    public void onCancelled(QueryError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        s_2<DataResult<List<LeaderboardEntry>>> leaderboard = viewModel.leaderboardResult;
        String message = databaseError.message;
        // Throws if the error carries no message.
        Intrinsics.checkNotNullExpressionValue(message, "databaseError.message");
        // A failure is published through the same leaderboardResult as data, so observers must
        // check which one they got.
        leaderboard.i(new DataResult<>(new ErrorResult(message, 0, 2)));
    }
}
