package com.bratatix.ui.leaderboard;

public class LeaderboardViewModel extends androidx.lifecycle.ViewModel {
    public LeaderboardViewModel(app.repository.UserRepository userRepository) {
    }
}
