/*
 * Holds the leaderboard screen's state: a user repository and two LiveData results. The fragment
 * posts to userResult during sign-in and observes it with LeaderboardErrorHandler. It observes
 * leaderboardResult with LeaderboardListHandler.
 */
package com.bratatix.ui.leaderboard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.UserRepository;
import app.result.DataResult;

import model.LeaderboardEntry;

import java.util.List;

public final class LeaderboardViewModel extends ViewModel {
    public LeaderboardViewModel(UserRepository userRepository) {
        super();
        this.userRepository = userRepository;
        this.userResult = new MutableLiveData<>();
        this.leaderboardResult = new MutableLiveData<>();
    }

    public UserRepository userRepository;
    public final MutableLiveData<DataResult<LeaderboardEntry>> userResult;
    public final MutableLiveData<DataResult<List<LeaderboardEntry>>> leaderboardResult;
}
