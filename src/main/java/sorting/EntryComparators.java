/*
 * Holds one shared comparator and cannot be instantiated. reversed() flips the whole chain, so
 * more tasks come first and, at equal tasks, more points: (5 tasks, 10 points) comes before (5, 3)
 * and after (6, 0).
 */
package sorting;

import java.util.Comparator;

import model.LeaderboardEntry;

/** Orders of leaderboard entries. */
public final class EntryComparators {
    /** Most tasks completed first, then most points. */
    public static final Comparator<LeaderboardEntry> DEFAULT =
            Comparator.comparingLong((LeaderboardEntry entry) -> entry.tasksCompleted).thenComparingLong(entry -> entry.points).reversed();

    private EntryComparators() {
    }
}
