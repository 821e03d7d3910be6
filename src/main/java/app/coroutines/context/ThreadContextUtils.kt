/*
 * Swaps a coroutine's thread-local state in and out: updateThreadContext applies every
 * ThreadContextElement in the context and returns a token, which restoreThreadContext must later
 * receive to undo those changes.
 */
package app.coroutines.context

import app.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUtils {
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 7)

    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(
        context: CoroutineContext,
        oldState: Any?,
    ): Unit {
        when {
            oldState === noThreadElements -> return
            oldState is ThreadState -> {
                // Undoes the elements in reverse of their update order, so nested changes unwind
                // last-in, first-out.
                for (i in oldState.elements.indices.reversed()) {
                    oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
                }
            }
            else -> {
                // With one element only its previous value was kept as the token, so the element
                // is found again in the context.
                val element: ThreadContextElement<Any?> = context.fold(
                    null,
                    FindStateElementFunction,
                ) as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState)
            }
        }
    }

    fun updateThreadContext(
        context: CoroutineContext,
        oldState: Any?,
    ): Any? {
        var state: Any? = oldState
        // A null token means nothing has been counted yet; the CountElementsFunction fold yields
        // 0, the lone element itself, or a count such as 2 for two elements.
        if (state == null) state = context.fold(0, CountElementsFunction)
        return when (state) {
            0 -> noThreadElements
            is Int -> context.fold(
                ThreadState(context, state),
                UpdateStateFunction,
            )
            else -> (state as ThreadContextElement<*>).updateThreadContext(context)
        }
    }
}
