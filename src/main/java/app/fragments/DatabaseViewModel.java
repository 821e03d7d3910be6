package app.fragments;

import androidx.lifecycle.ViewModel;

import com.bratatix.db.AppDatabase;

public class DatabaseViewModel extends ViewModel {
    /**
     * Base view model created with an AppDatabase argument.
     */
    public DatabaseViewModel(AppDatabase appDatabase) {
        d3.m_2.i(appDatabase, "appDatabase");
    }
}
