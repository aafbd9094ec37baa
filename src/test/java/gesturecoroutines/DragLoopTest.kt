/*
 * Runs a DragGestureNode's drag loop through SuspendCancelLambda, with events fed from an
 * unbounded channel. Start, update, stop and cancel events drive the progress listener and scroll
 * the session's target by each update delta. The completion captures the value the loop ends with.
 * Events queued before invoke are handled during invoke, after which the loop suspends waiting for
 * more.
 */
package gesturecoroutines

import app.foundation.ProgressCallback
import aux.PointerKeyboardModifiers
import channels.ReceiveChannel
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import gestures.DragTarget
import gestures.Session
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import velteno.UnitResult

class DragLoopTest {
    /**
     * The listener callbacks in order; only start, end and cancel are recorded.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : ProgressCallback {
        override fun onCancel() { calls += "cancel" }
        override fun onEnd() { calls += "end" }
        override fun onProgress(position: Long) {}
        override fun onReset() {}
        override fun onStart() { calls += "start" }
        override fun onUpdate(position: Long, keys: PointerKeyboardModifiers) {}
    }
    /**
     * What the loop resumed the completion with; it stays null while the loop is still waiting.
     */
    private var finished: Any? = null
    private val completion = object : Continuation<Any?> {
        override val context: CoroutineContext get() = EmptyContext
        override fun resumeWith(result: Any?) { finished = result }
    }

    @Test
    fun aDragScrollsItsTargetByEachDeltaBetweenStartAndStop() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        val target = DragTarget()
        val node = DragGestureNode(ReceiveChannel(channel), Session(target), listener)
        // Queued before invoke, so the first run of the loop handles all four before it suspends.
        listOf(StartEvent(0L), UpdateEvent(3f), UpdateEvent(4f), StopEvent(0f)).forEach { channel.trySend(it) }

        val outcome = SuspendCancelLambda(node, null).invoke(CoroutineScope(Job()), completion)

        // The loop waits for the next drag once this one stopped.
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, outcome)
        // 3 + 4 = 7; the stop's 0 adds nothing.
        assertEquals(7f, target.scrolled)
        assertEquals(listOf("start", "end"), calls)
    }

    @Test
    fun cancelledDragsIgnoredEventsAndTheEndOfTheLoop() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        val target = DragTarget()
        val node = DragGestureNode(ReceiveChannel(channel), Session(target), listener)
        val scope = CoroutineScope(Job())
        // The loop suspends at once on the empty channel, and each later send resumes it.
        SuspendCancelLambda(node, null).invoke(scope, completion)

        // Deltas before a start reach no one; a cancelled drag ends in onCancel.
        listOf(UpdateEvent(9f), StartEvent(0L), UpdateEvent(2f), CancelEvent()).forEach { channel.trySend(it) }
        // Only the update after the start scrolls, so 9 is dropped and 2 remains.
        assertEquals(2f, target.scrolled)
        assertEquals(listOf("start", "cancel"), calls)
        // The cancel ended this drag but not the loop, so the completion has not been called.
        assertNull(finished)

        // Once the scope is cancelled, the next event ends the loop.
        scope.cancel()
        channel.trySend(UpdateEvent(1f))
        // The loop completes with UnitResult, and the delta in that last event is not applied.
        assertSame(UnitResult, finished)
        assertEquals(2f, target.scrolled)
    }

    @Test(timeout = 5000)
    fun withNoEventSourceTheLoopEndsWhileItsScopeIsActive() {
        // With a null channel there is nothing to receive; the timeout fails the test if invoke
        // never returns.
        val node = DragGestureNode(null, Session(DragTarget()), listener)

        assertSame(UnitResult, SuspendCancelLambda(node, null).invoke(CoroutineScope(Job()), completion))
        // No drag starts, so the listener is never called.
        assertEquals(emptyList<String>(), calls)
    }
}
