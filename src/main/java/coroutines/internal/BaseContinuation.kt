/*
 * Runs one coroutine frame per step and passes each finished frame's outcome up its chain of
 * completions, until a frame suspends or a continuation of another kind takes over. Subclasses
 * give the body in invokeSuspend, and releaseIntercepted runs once a frame has finished.
 */
package coroutines.internal

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands for Kotlin's internal BaseContinuationImpl (whose invokeSuspend takes a Result, which the
 * subclasses here, overriding it with a plain value, cannot match): resumeWith runs invokeSuspend
 * with the raw result value and, unless the body suspended, hands its outcome on to the completion.
 */
abstract class BaseContinuation(@JvmField val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {

    protected abstract fun invokeSuspend(result: Any?): Any?

    protected open fun releaseIntercepted() {}

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var outcome = result
        // A chain of continuations is resumed in a loop, not by recursion.
        while (true) {
            // A frame without a completion cannot be resumed: the !! throws before its body runs.
            val completion = current.completion!!
            outcome = try {
                // A failure reaches the body as the raw failure value Failures.of builds, the same
                // shape a stdlib frame receives.
                val value = current.invokeSuspend(outcome.fold({ it }, { Failures.of(it) }))
                // Suspended: the frame will be resumed later, so nothing is passed up yet.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            current.releaseIntercepted()
            // For example the outermost continuation: it gets the outcome through its own
            // resumeWith, and the loop ends.
            if (completion !is BaseContinuation) {
                completion.resumeWith(outcome)
                return
            }
            current = completion
        }
    }
}
