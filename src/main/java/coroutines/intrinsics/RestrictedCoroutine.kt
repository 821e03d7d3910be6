/*
 * Runs a suspend block that takes a receiver, as a continuation created without a context
 * argument. It uses the same three states: state 0 invokes the block, state 1 returns the resumed
 * result, and later calls throw.
 */
package coroutines.intrinsics

import coroutines.internal.RestrictedContinuation
import kotlin.coroutines.Continuation

internal class RestrictedCoroutine(
    completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Any?
) : RestrictedContinuation(completion) {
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
                // The resumed result passes through throwOnFailure before it is returned as the
                // block's final value.
                result.throwOnFailure()
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
