/*
 * Represents a failed outcome as a Failure wrapping a non-null Throwable, and extracts that
 * exception from a result held as a plain Object.
 */
package app.lang;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Result<T> implements Serializable {

    public static final class Failure implements Serializable {

        public final Throwable exception;

        @Override
        public boolean equals(Object obj) {
            return (obj instanceof Failure) && Intrinsics.areEqual(exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            // The exception is non-null because the constructor checks it, so this cannot throw.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ')';
        }

        public Failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "exception");
            exception = th;
        }
    }

    /**
     * Any object that is not a Failure, including null, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
