package com.bratatix.ui.leaderboard;

public class LeaderboardFragment extends app.fragments.BaseFragment {
    public static final int INITIAL_INDEX = 0;
}
