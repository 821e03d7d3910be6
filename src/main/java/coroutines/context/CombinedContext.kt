/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element plus everything
 * added before it in left, ending in a plain element. Lookups walk from the newest element back
 * toward the tail, fold visits the oldest element first, and removal rebuilds only the nodes in
 * front of the removed key. Equality ignores order by comparing sizes and then looking up every
 * element of one chain by key in the other.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    @JvmField val left: CoroutineContext,
    @JvmField val element: Element
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Each node's own element is checked before moving left, so the newest node holding
            // the key answers.
            cur.element[key]?.let { return it }
            val next = cur.left
            // The tail is not a CombinedContext, so it answers the lookup itself.
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    /**
     * The recursion reaches the tail first, so operation sees the oldest element first and this
     * element last.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, the whole node collapses to left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed further down, so this same instance is returned without
            // allocating.
            newLeft === left -> this
            // Only this element remains, so it is returned alone rather than wrapped in a new
            // node.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // This node's element and the tail element both count from the start; for example, three
        // nested nodes over a plain tail give 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // Checks that every element of the given context is present in this one.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (this[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is treated as a single Element and checked like the others.
                next as Element
                return this[next.key] == next
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[${fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }}]"
}
