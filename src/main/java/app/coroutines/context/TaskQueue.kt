/*
 * Holds a queue's state as three bare fields for other code to read and move; it has no methods of
 * its own.
 */
package app.coroutines.context

/**
 * Stands for kotlinx-coroutines' internal ArrayQueue: a ring of slots whose size stays a power of
 * two, with head == tail meaning empty. EventLoop moves head and tail and grows the ring itself.
 */
class TaskQueue<T> {
    @JvmField var elements = arrayOfNulls<Any>(16)
    @JvmField var head = 0
    @JvmField var tail = 0
}
