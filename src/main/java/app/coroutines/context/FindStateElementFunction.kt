package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Function to find a unique single [ThreadContextElement] with which this context has to be updated.
 * Returns either [ThreadContextElement] or `null` for no elements.
 */
object FindStateElementFunction : Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(acc: Any?, element: CoroutineContext.Element): Any? {
        // Once a ThreadContextElement is found, later elements are ignored because acc is already
        // non-null.
        return acc ?: element as? ThreadContextElement<*>
    }
}
