/*
 * Runs a suspend block that takes a receiver, as a continuation bound to an explicit context. A
 * small state machine drives it: the first resume starts the block, the second returns the block's
 * result, and any later resume throws.
 */
package coroutines.intrinsics

import coroutines.internal.ContextualContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ContextualCoroutine(
    completion: Continuation<Any?>, context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : ContextualContinuation(completion, context) {
    /**
     * The value is 0 before the start, 1 after the block has been invoked, and 2 once the final
     * result has been returned.
     */
    private var state = 0
    override fun invokeSuspend(result: Any?): Any? =
        when (state) {
            0 -> {
                state = 1
                result.throwOnFailure()
                block(receiver, this)
            }
            1 -> {
                state = 2
                result.throwOnFailure()
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
