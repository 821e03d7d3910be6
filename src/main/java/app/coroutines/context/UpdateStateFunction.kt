/*
 * Fold step used by ThreadContextUtils.updateThreadContext to fill a ThreadState one slot per
 * element.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Function that updates thread state with each element.
 */
object UpdateStateFunction : Function2<Any, CoroutineContext.Element, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any, element: CoroutineContext.Element): Any {
        state as ThreadState
        if (element is ThreadContextElement<*>) {
            // The previous value is stored at the same index as its element, so restoring can walk
            // the slots backwards.
            val prevState = element.updateThreadContext(state.context)
            state.values[state.index] = prevState
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.index++
        }
        return state
    }
}
