package com.bratatix.ui.statistics;

public class StatisticsViewModel extends androidx.lifecycle.ViewModel {
    public StatisticsViewModel(com.bratatix.db.AppDatabase appDatabase) {
    }
}
