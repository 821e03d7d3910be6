package coroutines.eventloop

import app.coroutines.context.TaskQueue

abstract class EventLoop : TaskDispatcher() {
	var useCount: Long = 0L
	var shutdownRequested = false

	var queue: TaskQueue<LoopTask<*>>? = null

	/**
	 * Runs the next queued task, if there is one.
	 *
	 * @return `true` if a task was run, `false` if there is no queue or it is empty.
	 */
	public fun runNextTask(): Boolean {
		// head == tail means empty. Wrapping with and (size - 1) relies on the capacity being a
		// power of two, which doubling keeps.
		val queue = queue ?: return false
		val head = queue.head
		var next: Any? = null
		if (head != queue.tail) {
			val elements = queue.elements
			next = elements[head]
			// Clearing the slot stops the array from holding the task after it runs.
			elements[head] = null
			queue.head = (head + 1) and (elements.size - 1)
		}
		val task = next as LoopTask<*>?
		if (task == null) return false
		task.run()
		return true
	}

	public fun enqueue(task: LoopTask<*>) {
		val queue = queue ?: TaskQueue<LoopTask<*>>().also {
			queue = it
		}
		val elements = queue.elements
		val tail = queue.tail
		elements[tail] = task
		queue.tail = (tail + 1) and (elements.size - 1)
		val head = queue.head
		// Growing as soon as the ring fills keeps head == tail meaning only empty.
		if (queue.tail == head) {
			// The ring is full: double its capacity and lay the elements out from index 0
			val size = elements.size
			val newElements = arrayOfNulls<Any>(size shl 1)
			elements.copyInto(newElements, startIndex = head)
			val currentElements = queue.elements
			val currentHead = queue.head
			// For example, size 8 and head 3: slots 3..7 move to 0..4 and slots 0..2 move to 5..7,
			// and tail becomes 8.
			currentElements.copyInto(newElements, destinationOffset = currentElements.size - currentHead, endIndex = currentHead)
			queue.elements = newElements
			queue.head = 0
			queue.tail = size
		}
	}

	/**
	 * Decrements the use count and shuts down once it is no longer positive and a shutdown was requested.
	 */
	public fun decrementUseCount(unconfined: Boolean) {
		useCount -= useCountDelta(unconfined)
		if (useCount > 0L) return
		if (shutdownRequested) shutdown()
	}

	/**
	 * Unconfined uses count in the upper 32 bits and others in the low bits. One unconfined use
	 * plus two others gives 4294967298.
	 */
	public fun useCountDelta(unconfined: Boolean): Long = if (unconfined) 1L shl 32 else 1L

	public fun incrementUseCount(unconfined: Boolean) {
		useCount += useCountDelta(unconfined)
		if (!unconfined) shutdownRequested = true
	}

	/**
	 * Returns `true` if the use count holds at least one unconfined use.
	 */
	public val isActive: Boolean
		get() = useCount >= useCountDelta(true)

	open fun shutdown() {}
}
