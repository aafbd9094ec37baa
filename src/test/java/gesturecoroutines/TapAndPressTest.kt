/*
 * Tests two pointer gesture loops that read PointerEvents from an unbounded channel through an
 * AwaitPointerEventScope. The first wraps a tap detector in a loop that handles one gesture after
 * another; every down and up pair calls onPress with the down position and onTap with the up
 * position. The second tracks a press from the first pressed pointer until that same pointer is
 * up, then completes.
 */
package gesturecoroutines

import COm2.AwaitPointerEventScope
import COm2.PointerEvent
import COm2.PointerInputChange
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import events.BoxedOffset
import functions.Function1
import functions.Function3
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import velteno.UnitResult

class TapAndPressTest {
    private val calls = mutableListOf<String>()
    private var finished: Any? = null
    private val completion = object : Continuation<Any?> {
        override val context: CoroutineContext get() = EmptyContext
        override fun resumeWith(result: Any?) { finished = result }
    }
    /**
     * Unbounded, so events sent before or after invoke are all queued and delivered in order.
     */
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    /**
     * Packs the given changes into one PointerEvent and queues it.
     */
    private fun send(vararg changes: PointerInputChange) = events.trySend(PointerEvent(changes.toList()))

    @Test
    fun eachTapCallsOnPressThenOnTapAtTheReleasePosition() {
        // The handlers the test does not check just return UnitResult.
        val none = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = UnitResult }
        val onPress = object : Function3<Any?, Any?, Any?, Any?> {
            // The press position arrives as a BoxedOffset in the second argument.
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { calls += "press ${(p2 as BoxedOffset).raw}"; return UnitResult }
        }
        val onTap = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? { calls += "tap ${(p1 as BoxedOffset).raw}"; return UnitResult }
        }
        // Dispatchers.Unconfined runs launched work on the calling thread right away, so the
        // callbacks happen during invoke.
        val gesture = SuspendGestureLambda(CoroutineScope(Dispatchers.Unconfined), HandlerScope(), none, none, onPress, onTap, null)
        // Pointer 1 goes down at 10 and up at 11; pointer 2 then does the same at 20 and 21.
        send(PointerInputChange(1, 10, true)); send(PointerInputChange(1, 11, false))
        send(PointerInputChange(2, 20, true)); send(PointerInputChange(2, 21, false))

        // awaitEachGesture: one tap gesture after another until the context ends.
        val outcome = SuspendTryLambda(EmptyContext, gesture, null).invoke(AwaitPointerEventScope(events), completion)

        // After both taps the loop waits for the next gesture, so invoke reports a suspension.
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, outcome)
        assertEquals(listOf("press 10", "tap 11", "press 20", "tap 21"), calls)
    }

    @Test
    fun aPressLastsUntilItsOwnPointerIsUp() {
        val tracker = object : pressgesture.PressTracker {
            override fun onPress() { calls += "press" }
            override fun onRelease() { calls += "release" }
        }
        // Invoked before any event is queued, so the loop suspends and each send below resumes it.
        SuspendTryLambda(tracker, null, 2).invoke(AwaitPointerEventScope(events), completion)
        // Events without a pressed pointer do not start a press.
        send(PointerInputChange(1, 0, false))
        assertEquals(emptyList<String>(), calls)
        // Pointer 1 going down starts the press.
        send(PointerInputChange(1, 0, true))
        // Another pointer still down, or the same one moving, keep the press.
        send(PointerInputChange(1, 5, true), PointerInputChange(2, 0, true))
        // Pointer 1 lifts while pointer 2 is still down; the press still ends, because its own
        // pointer is up.
        send(PointerInputChange(1, 5, false), PointerInputChange(2, 0, true))
        assertEquals(listOf("press", "release"), calls)
        // After the release the loop completes with UnitResult.
        assertSame(UnitResult, finished)
    }
}
