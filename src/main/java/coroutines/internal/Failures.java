/*
 * Turns an exception into the raw value a failed Result holds, for Kotlin callers in this package
 * such as BaseContinuation.
 */
package coroutines.internal;

import kotlin.ResultKt;

/**
 * Gives the raw value a failed Result holds for an exception: Kotlin's ResultKt.createFailure, which
 * Kotlin code outside the standard library cannot call.
 */
final class Failures {

    private Failures() {
    }

    static Object of(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
