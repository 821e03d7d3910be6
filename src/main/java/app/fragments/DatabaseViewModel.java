package app.fragments;

import androidx.lifecycle.e0_2;

import com.bratatix.db.AppDatabase;

public class DatabaseViewModel extends e0_2 {
    /**
     * Base view model created with an AppDatabase argument.
     */
    public DatabaseViewModel(AppDatabase appDatabase) {
        d3.m_2.i(appDatabase, "appDatabase");
    }
}
