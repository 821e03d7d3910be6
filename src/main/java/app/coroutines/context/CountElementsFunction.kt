package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Function to count number of elements in this context that have to be updated during context switch.
 * Returns either an `Int` (total number) or [ThreadContextElement] (single element) or `0` for no elements.
 */
object CountElementsFunction : Function2<Any, CoroutineContext.Element, Any> {
    override fun invoke(acc: Any, element: CoroutineContext.Element): Any {
        if (element !is ThreadContextElement<*>) return acc
        // A non-Int accumulator is the single element already seen, so it counts as 1.
        val c = when (acc) {
            is Int -> acc
            else -> 1
        }
        // The first element is returned as itself, not as 1; for elements A and B the fold gives
        // A, then 2.
        return when (c) {
            0 -> element
            else -> c + 1
        }
    }
}
