/*
 * Holds the database, the settings repository and four LiveData fields that SyncFragment observes:
 * the sync result, an integer progress, and the dictionary and version state results. All four
 * start with no value; the fragment posts the first dictionary or version state and passes this
 * view model to the sync tasks.
 */
package com.bratatix.ui.sync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bratatix.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SettingsRepository;

import app.result.DataResult;

public final class SyncViewModel extends ViewModel {

    public final AppDatabase database;

    public final SettingsRepository sharedPrefsManager;

    public final MutableLiveData<DataResult<Boolean>> syncState;

    public final MutableLiveData<Integer> progress;

    public final MutableLiveData<DataResult<Boolean>> dictionaryState;

    public final MutableLiveData<DataResult<Boolean>> versionState;

    public SyncViewModel(AppDatabase appDatabase, SettingsRepository sharedPrefsManager) {
        super();
        // A null argument fails here, and the exception names the parameter.
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(sharedPrefsManager, "sharedPrefsManager");
        this.database = appDatabase;
        this.sharedPrefsManager = sharedPrefsManager;
        this.syncState = new MutableLiveData<>();
        this.progress = new MutableLiveData<>();
        this.dictionaryState = new MutableLiveData<>();
        this.versionState = new MutableLiveData<>();
    }
}
