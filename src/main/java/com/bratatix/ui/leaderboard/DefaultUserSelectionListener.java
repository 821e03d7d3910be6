/*
 * An empty implementation of the adapter's selection interface, which itself declares no methods.
 */
package com.bratatix.ui.leaderboard;

public final class DefaultUserSelectionListener implements LeaderboardAdapter.UserSelectionListener {
}
