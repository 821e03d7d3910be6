/*
 * Holds the app database and a LiveData meant for a result wrapping a list of user statistics.
 * Nothing here loads data or sets a value.
 */
package com.bratatix.ui.statistics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bratatix.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.model2.UserStatistics;

import app.result.DataResult;

public final class StatisticsViewModel extends ViewModel {

    public final AppDatabase database;

    public final MutableLiveData<DataResult<List<UserStatistics>>> statistics;

    public StatisticsViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        database = appDatabase;
        // Starts empty, so observers get nothing until some code sets a value.
        statistics = new MutableLiveData<>();
    }

}
