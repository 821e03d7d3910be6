/*
 * Takes an AppDatabase, throws if it is null, and keeps no reference to it.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import com.bratatix.db.AppDatabase;

public class DatabaseViewModel extends ViewModel {
    public DatabaseViewModel(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    }
}
