/*
 * Base continuation that holds a CoroutineContext, taken from the parent continuation or passed in
 * directly, along with an intercepted continuation. When released, that intercepted continuation
 * is handed back to the interceptor found in the context.
 */
package coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualContinuation extends BaseContinuation {
    /**
     * Transient, so Java serialization leaves it out.
     */
    public transient Continuation<Object> intercepted;
    public final CoroutineContext context;

    public ContextualContinuation(Continuation<Object> continuation) {
        super(continuation);
        this.context = continuation == null ? null : continuation.getContext();
    }

    public ContextualContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }

    @Override
    public final void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Null means no wrapper was ever set, and this means the continuation was its own. In
        // either case there is nothing to give back to the interceptor.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext coroutineContext = this.context;
            // Both checks throw if the context or its interceptor is missing, so any other
            // intercepted value requires a context that holds a ContinuationInterceptor.
            Intrinsics.checkNotNull(coroutineContext);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(continuationInterceptor);
            continuationInterceptor.releaseInterceptedContinuation(continuation);
        }
        // Set whether or not anything was released.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    @Override
    public final CoroutineContext getContext() {
        // This throws when the first constructor got a null continuation, because context is then
        // left null.
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }
}
