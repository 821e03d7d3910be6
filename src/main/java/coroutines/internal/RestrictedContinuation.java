/*
 * Base continuation for restricted-suspension coroutines, whose context is always
 * EmptyCoroutineContext.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation<Object> continuation) {
        super(continuation);
        // A null parent is accepted. A parent with any other context fails construction with
        // IllegalArgumentException.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
