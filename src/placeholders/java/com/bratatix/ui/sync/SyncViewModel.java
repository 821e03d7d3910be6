package com.bratatix.ui.sync;

public class SyncViewModel extends androidx.lifecycle.ViewModel {
    public SyncViewModel(com.bratatix.db.AppDatabase appDatabase, app.ui.SettingsRepository settingsRepository) {
    }
}
