/*
 * Exercises coroutine helpers directly, without launching coroutines. It covers applying and
 * restoring ThreadContextElements across a context, an EventLoop's task queue and use counts,
 * RestrictedCoroutine and ContextualCoroutine running a suspend lambda into a hand-made
 * Completion, CombinedContext lookup, fold and minusKey, GeneratorSequence, and the main-thread
 * Handler factory. Each test builds its inputs by hand and reads outcomes from plain fields such
 * as Completion.result and Loop.shutdowns. Robolectric supplies Looper and Message.
 */
package coroutines

import android.os.Looper
import android.os.Message
import app.coroutines.context.ThreadContextUtils
import app.mainthread.MainThreadHandlers
import app.util.sequences.GeneratorSequence
import coroutines.context.CombinedContext
import coroutines.eventloop.EventLoop
import coroutines.eventloop.LoopTask
import coroutines.intrinsics.ContextualCoroutine
import coroutines.intrinsics.RestrictedCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coroutine plumbing as a caller drives it: thread context, event loop, continuations, contexts. */
@RunWith(RobolectricTestRunner::class)
class CoroutinePlumbingTest {

    /** Sets the shared "current" text while its coroutine runs, as a thread-local element would. */
    private class Tag(private val value: String, private val current: StringBuilder) : ThreadContextElement<String> {
        /**
         * A new key object per instance, so two Tags have distinct keys and both stay in one
         * context instead of the later one replacing the earlier.
         */
        override val key = object : CoroutineContext.Key<Tag> {}
        /**
         * Returns the old text as the state to restore and then writes this tag's value.
         */
        override fun updateThreadContext(context: CoroutineContext): String =
            current.toString().also { current.setLength(0); current.append(value) }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            current.setLength(0)
            current.append(oldState)
        }
    }

    @Test
    fun threadContextIsAppliedAndRestoredInReverse() {
        val current = StringBuilder("0")
        // Two Tags with a CoroutineName between them; only the Tags are thread elements.
        val two = Tag("a", current) + CoroutineName("not a thread element") + Tag("b", current)
        // Applied in context order, so b is written last and wins.
        val state = ThreadContextUtils.updateThreadContext(two, null)
        assertEquals("b", current.toString())
        // Restored in reverse: b puts back "a", then a puts back "0".
        ThreadContextUtils.restoreThreadContext(two, state)
        assertEquals("0", current.toString())

        // The path with a single thread element, which must also restore to "0".
        val one = Tag("a", current) + CoroutineName("x")
        val single = ThreadContextUtils.updateThreadContext(one, null)
        assertEquals("a", current.toString())
        ThreadContextUtils.restoreThreadContext(one, single)
        assertEquals("0", current.toString())

        // A context with no thread elements returns the shared noThreadElements marker.
        assertSame(ThreadContextUtils.noThreadElements, ThreadContextUtils.updateThreadContext(CoroutineName("x"), null))
    }

    /**
     * Runs dispatched blocks inline and counts the shutdown calls.
     */
    private class Loop : EventLoop() {
        var shutdowns = 0
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun shutdown() {
            shutdowns++
        }
    }

    @Test
    fun eventLoopRunsTasksInOrderAndCountsUses() {
        val loop = Loop()
        val ran = mutableListOf<Int>()
        fun add(i: Int) = loop.enqueue(object : LoopTask<Unit>() {
            override fun run() {
                ran += i
            }
        })
        // An empty queue reports that no task was run.
        assertFalse(loop.runNextTask())
        // The ring wraps (head past 0) and then grows twice.
        (0 until 10).forEach(::add)
        // Taking five of ten tasks leaves five queued with the head at 5, so the 40 tasks added
        // next wrap and grow the queue.
        repeat(5) { loop.runNextTask() }
        (10 until 50).forEach(::add)
        while (loop.runNextTask()) Unit
        // Tasks still run first-in first-out across the wrap and the growth.
        assertEquals((0 until 50).toList(), ran)

        // One unconfined and two confined uses, then one confined use and the unconfined use are
        // released.
        loop.incrementUseCount(unconfined = true)
        assertTrue(loop.isActive)
        loop.incrementUseCount(unconfined = false)
        loop.incrementUseCount(unconfined = false)
        loop.decrementUseCount(unconfined = false)
        loop.decrementUseCount(unconfined = true)
        // One confined use is still held, so there is no shutdown yet, although isActive already
        // reads false.
        assertEquals(0, loop.shutdowns)
        assertFalse(loop.isActive)
        // Releasing the last use brings the count to 0 and calls shutdown exactly once.
        loop.decrementUseCount(unconfined = false)
        assertEquals(0L, loop.useCount)
        assertEquals(1, loop.shutdowns)
    }

    /**
     * Keeps whatever result it is resumed with, so tests can read it afterwards.
     */
    private class Completion(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    /**
     * Casts a suspend lambda with receiver R to the raw two-argument form of receiver and
     * continuation that the coroutine classes take.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> body(block: suspend R.() -> Any?) = block as Function2<Any?, Continuation<Any?>, Any?>

    @Test
    fun continuationsRunASuspendBodyToItsResult() {
        val done = Completion()
        // The receiver "abcd" gives a length of 4, which reaches the completion without
        // suspending.
        RestrictedCoroutine(done, body<String> { length }, "abcd").resumeWith(Result.success(Unit))
        assertEquals(4, done.result!!.getOrThrow())
        // RestrictedCoroutine rejects a completion whose context is not empty.
        assertThrows(IllegalArgumentException::class.java) {
            RestrictedCoroutine(Completion(CoroutineName("x")), body<Any?> { 1 }, null)
        }

        // A body that suspends finishes when resumed; a failure reaches the completion; a finished
        // coroutine refuses another resume.
        var saved: Continuation<String>? = null
        val suspending = body<Any?> {
            // Stores the continuation and suspends.
            suspendCoroutineUninterceptedOrReturn<String> { saved = it; COROUTINE_SUSPENDED }
        }
        val late = Completion()
        val coroutine = RestrictedCoroutine(late, suspending, null)
        // No result yet while suspended; resuming the saved continuation delivers "late".
        coroutine.resumeWith(Result.success(Unit))
        assertNull(late.result)
        saved!!.resume("late")
        assertEquals("late", late.result!!.getOrThrow())
        // A second resume of the finished coroutine delivers an IllegalStateException to the
        // completion instead of throwing.
        coroutine.resumeWith(Result.success(Unit))
        assertTrue(late.result!!.exceptionOrNull() is IllegalStateException)

        val context = CoroutineName("ctx")
        val failed = Completion(context)
        // Reruns the same suspending body, which replaces saved; the given context is exposed as
        // is.
        val contextual = ContextualCoroutine(failed, context, suspending, null)
        assertSame(context, contextual.context)
        contextual.resumeWith(Result.success(Unit))
        // A failure while suspended reaches the completion as its exception.
        saved!!.resumeWithException(ArithmeticException("boom"))
        assertEquals("boom", failed.result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun combinedContextGetsFoldsAndRemoves() {
        val a = CoroutineName("a")
        val job = Job()
        val io = Dispatchers.IO
        // Elements are chained in the order a, job, io.
        val context = CombinedContext(CombinedContext(a, job), io)
        assertSame(job, context[Job])
        // The newest element with a key shadows older ones.
        assertEquals("b", CombinedContext(context, CoroutineName("b"))[CoroutineName]!!.name)
        // fold visits the elements from oldest to newest.
        assertEquals(listOf(a, job, io), context.fold(listOf<CoroutineContext.Element>()) { acc, e -> acc + e })
        // Removing the middle element leaves a context equal to CombinedContext(io, a).
        assertEquals(CombinedContext(io, a), context.minusKey(Job))
        // Removing one of two elements returns the other element itself.
        assertSame(job, CombinedContext(a, job).minusKey(CoroutineName))
        // A key that is not present returns the same context instance.
        assertSame(context, context.minusKey(object : CoroutineContext.Key<Job> {}))
    }

    @Test
    fun generatorSequenceRestartsPerIteration() {
        var starts = 0
        // The seed counts its calls; next stops with null after 4.
        val numbers = GeneratorSequence({ starts++; 1 }, { if (it < 4) it + 1 else null })
        assertEquals(listOf(1, 2, 3, 4), numbers.toList())
        assertEquals(listOf(1, 2, 3, 4), numbers.toList())
        // Each iteration calls the seed again, so two toList calls make two starts.
        assertEquals(2, starts)
        // A null seed gives an empty sequence.
        assertEquals(emptyList<Int>(), GeneratorSequence<Int>({ null }, { it }).toList())
    }

    @Test
    fun mainHandlerIsAsynchronous() {
        // The handler is bound to the given looper, and the messages it sends are marked
        // asynchronous.
        val handler = MainThreadHandlers.createMainHandler(Looper.getMainLooper())
        assertSame(Looper.getMainLooper(), handler.looper)
        val message = Message.obtain(handler) {}
        handler.sendMessage(message)
        assertTrue(message.isAsynchronous)
    }
}
