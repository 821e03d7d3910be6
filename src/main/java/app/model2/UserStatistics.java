/*
 * One user's statistics record (id, user id, date, points, wins and defeats) as a value object,
 * with field-by-field equals, a matching 31-based hashCode and a readable toString.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserStatistics {
    public long id;
    public String userId;
    public String date;
    public int points;
    public int wins;
    public int defeats;

    /**
     * By default, both strings are empty and all numbers are zero, so none of the fields starts as
     * null.
     */
    public UserStatistics() {
        this(0, "", "", 0, 0, 0);
    }

    public UserStatistics(long id, String userId, String date, int points, int wins, int defeats) {
        this.id = id;
        this.userId = userId;
        this.date = date;
        this.points = points;
        this.wins = wins;
        this.defeats = defeats;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The 64-bit id is folded into an int by XOR-ing its high and low halves. For example, id
        // 4294967299 has high half 1 and low half 3, giving 2, and this is then multiplied by 31
        // and added to the userId hash.
        int hashCode = java.util.Objects.hashCode(this.userId) + (((int) (id ^ (id >>> 32))) * 31);
        int dateHash = java.util.Objects.hashCode(this.date);
        // Each remaining field is mixed in with the usual "times 31 plus next" step, in the same
        // field order that equals compares, so objects that are equal always hash the same.
        return (((((hashCode * 31 + dateHash) * 31) + this.points) * 31) + this.wins) * 31 + this.defeats;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserStatistics(id=");
        sb.append(this.id);
        // The label is written as user_id, not userId, so log readers should search for that
        // spelling.
        sb.append(", user_id=");
        sb.append(this.userId);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", wins=");
        sb.append(this.wins);
        sb.append(", defeats=");
        sb.append(this.defeats);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserStatistics) {
                UserStatistics other = (UserStatistics) obj;
                // Strings are compared with Intrinsics.areEqual, so two null userIds or dates
                // count as equal. A single differing field makes the result false.
                if (this.id == other.id && Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.date, other.date)) {
                    if (this.points == other.points) {
                        if (this.wins == other.wins) {
                            if (this.defeats == other.defeats) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
