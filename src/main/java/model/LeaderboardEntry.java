/*
 * Only public mutable fields and the implicit no-argument constructor; the String fields start as
 * null and the counts as zero until set.
 */
package model;

/**
 * A user as stored under users/{id} in the Realtime Database: the leaderboard's rows and the
 * totals UserRepository pushes (keys in snake_case: image_url, tasks_completed, ...).
 */
public final class LeaderboardEntry {
    public String id;
    public String name;
    public String imageUrl;
    public long tasksCompleted;
    public long points;
    public String createdDate;
    public String lastActivityDate;
}
