/*
 * Wraps the fragment's verb-loading call as the two-argument block that a coroutine builder runs.
 * invoke passes the fragment and the continuation it receives to
 * IrregularVerbsLoaderContinuationKt.loadIrregularVerbs. It returns that call's result unchanged,
 * so a suspension marker reaches the caller.
 */
package app.grammar.irregularverbs;

import com.bratatix.ui.grammar.irregularVerbs.IrregularVerbsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launch block IrregularVerbsFragment starts: runs the suspend function
 * {@code IrregularVerbsFragment.loadIrregularVerbs()} in the launched coroutine. The second
 * constructor argument (a completion, always null) is not used.
 */
public final class IrregularVerbsLoaderContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IrregularVerbsFragment fragment;

    public IrregularVerbsLoaderContinuation(IrregularVerbsFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not passed on. Only the continuation given to invoke carries the
        // work's outcome.
        return IrregularVerbsLoaderContinuationKt.loadIrregularVerbs(fragment, continuation);
    }
}
