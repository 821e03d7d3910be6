/*
 * Stores the database handle both in the superclass and in a public field, and exposes two
 * LiveData holders that hold no value until a result is set.
 */
package com.bratatix.ui.taskResult;


import androidx.lifecycle.MutableLiveData;
import app.fragments.DatabaseViewModel;

import app.model2.Session;
import app.model2.Word;

import app.result.DataResult;

import com.bratatix.db.AppDatabase;

import java.util.List;

public final class TaskResultViewModel extends DatabaseViewModel {

    public final AppDatabase database;
    /**
     * Holds lists of Word, while wordResults below holds lists of Session.
     */
    public final MutableLiveData<DataResult<List<Word>>> sessionResults = new MutableLiveData<>();
    public final MutableLiveData<DataResult<List<Session>>> wordResults = new MutableLiveData<>();

    public TaskResultViewModel(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
    }
}
