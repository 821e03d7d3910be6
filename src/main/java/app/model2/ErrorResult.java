/*
 * Carries an error message and a numeric code as a value object with equality, hashing and a
 * readable string form. The bit-flag constructor lets the shorter constructors fill in defaults:
 * an empty message and the code -1.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult {
    public String errorMessage;
    public int errorCode;

    // Bit 1 of defaults selects the empty message, bit 2 the error code -1
    public ErrorResult(String errorMessage, int errorCode, int defaults) {
        // Defaults are applied to the parameters before the fields are set. For example, ("x", 5,
        // 2) yields message "x" and code -1.
        errorMessage = (defaults & 1) != 0 ? "" : errorMessage;
        errorCode = (defaults & 2) != 0 ? -1 : errorCode;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    /** A message with the default code -1. */
    public ErrorResult(String errorMessage) {
        this(errorMessage, 0, 2);
    }

    public ErrorResult() {
        // Defaults 3 sets both bits, so the null message becomes "" and the code becomes -1.
        this(null, 0, 3);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorResult(errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0 through Objects.hashCode, so this never throws, and it uses
        // the same two fields as equals.
        return java.util.Objects.hashCode(this.errorMessage) * 31 + this.errorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult) {
                ErrorResult other = (ErrorResult) obj;
                // Intrinsics.areEqual counts two null messages as equal, so a null message does
                // not break the comparison.
                if (Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
                    if (this.errorCode == other.errorCode) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
