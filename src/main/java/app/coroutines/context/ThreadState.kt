/*
 * Holds two parallel arrays of n slots each, values and elements, filled side by side, with index
 * counting the slots used so far.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Stands for kotlinx-coroutines' internal ThreadState: the thread-context elements one context
 * switch updated, in update order, beside the values that restore them.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
