/*
 * Continuation base for suspend lambdas. Through FunctionBase it reports a fixed arity of 2, and
 * it prints as a lambda while it has no completion.
 */
package coroutines.internal;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaContinuation extends ContextualContinuation implements FunctionBase<Object> {
    public final int arity;

    public LambdaContinuation(Continuation<Object> continuation) {
        super(continuation);
        // Always two, whatever continuation is given; getArity returns this value.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion, Reflection renders this as a lambda; otherwise the parent's text is
        // used.
        if (this.completion == null) {
            String renderLambdaToString = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
            return renderLambdaToString;
        }
        return super.toString();
    }
}
