/*
 * An immutable, serializable pair of two values, either of which may be null. Equality and hashing
 * are based on both values.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        if (!Intrinsics.areEqual(first, other.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null component hashes as 0, and the first hash is multiplied by 31 before the second
        // is added. For example, hashes 1 and 2 give 31 + 2 = 33.
        int result;
        if (first == null) {
            result = 0;
        } else {
            result = first.hashCode();
        }
        int i = result * 31;

        int second;
        if (this.second == null) {
            second = 0;
        } else {
            second = this.second.hashCode();
        }
        return i + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
