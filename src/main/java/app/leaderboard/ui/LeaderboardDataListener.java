/*
 * Receives Firebase database events for the leaderboard and feeds the view model's LiveData. On a
 * data change, it turns each child snapshot into a LeaderboardEntry, sorts the list and posts it.
 * On cancellation, it posts an error result carrying the database's message. postValue hands
 * delivery to the main thread, so these callbacks may run on any thread.
 */
package app.leaderboard.ui;

import androidx.lifecycle.MutableLiveData;

import com.bratatix.ui.leaderboard.LeaderboardViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import sorting.EntryComparators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.model2.ErrorResult;
import app.result.DataResult;

import model.LeaderboardEntry;

import com.google.firebase.database.ValueEventListener;

public final class LeaderboardDataListener implements ValueEventListener {

    public final LeaderboardViewModel viewModel;

    public LeaderboardDataListener(LeaderboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
        List<LeaderboardEntry> list = new ArrayList<>();
        Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            DataSnapshot childSnapshot = it.next();
            // getValue returns null for a child that cannot be mapped, and such children are left
            // out rather than failing the whole list.
            LeaderboardEntry leaderboardEntry = childSnapshot.getValue(LeaderboardEntry.class);
            if (leaderboardEntry != null) {
                list.add(leaderboardEntry);
            }
        }
        Objects.requireNonNull(this.viewModel);
        // The list is sorted before posting, so observers always receive it in
        // EntryComparators.DEFAULT order. An empty list is still posted.
        Collections.sort(list, EntryComparators.DEFAULT);
        this.viewModel.leaderboardResult.postValue(new DataResult<>(list));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "databaseError");
        MutableLiveData<DataResult<List<LeaderboardEntry>>> leaderboard = viewModel.leaderboardResult;
        String message = databaseError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "databaseError.message");
        // The UI handlers take a result with null data as an error and show its errorMessage.
        leaderboard.postValue(new DataResult<>(new ErrorResult(message, 0, 2)));
    }
}
