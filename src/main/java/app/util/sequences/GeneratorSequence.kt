package app.util.sequences

/**
 * Sequence that starts with the initializer's value and applies nextFunction until it yields null.
 */
internal class GeneratorSequence<T : Any>(private val initializer: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    /**
     * Each iterator calls initializer afresh, so every iteration restarts the sequence.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private var current: T? = null

        private fun calcNext() {
            if (state == -2) {
                this.current = initializer()
            } else {
                // State -1 follows a returned non-null value, so current is non-null here.
                this.current = nextFunction(current!!)
            }
            // State 0 is final; neither function is called again.
            state = if (this.current == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = current as T
            // current is kept, nextFunction receives it on the next step
            state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
