package com.bratatix.ui.taskResult;

import androidx.lifecycle.s_2;

import app.fragments.DatabaseViewModel;

import app.model2.Session;
import app.model2.Word;

import app.result.DataResult;

import com.bratatix.db.AppDatabase;

import java.util.List;

/**
 * Holds the session and word results for the task result screen. The same database is passed to
 * the superclass and also kept here.
 */
public final class TaskResultViewModel extends DatabaseViewModel {

    public final AppDatabase database;
    public final s_2<DataResult<List<Word>>> sessionResults = new s_2<>();
    public final s_2<DataResult<List<Session>>> wordResults = new s_2<>();

    public TaskResultViewModel(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
    }
}
