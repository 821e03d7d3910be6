package a6;

import dagger.hilt.internal.Preconditions;

/** Dagger's Preconditions under the name the files use: {@code a} is checkState. */
public final class s0 {
    public static void a(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
