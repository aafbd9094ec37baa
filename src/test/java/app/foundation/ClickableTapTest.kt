/*
 * Tests pointer tap handling and press cleanup. The first test queues pointer events on an
 * unlimited channel before running PointerGestureHandler, so every event is already waiting. The
 * handler finishes two gestures and then suspends waiting for a third. The second test fills a
 * TrackerHolder's table of presses by hand and runs Lpt5.ChangeHandler with false. It expects an
 * AbandonedEvent for each stored press and the pending one, and an emptied table afterwards.
 */
package app.foundation

import COm2.AwaitPointerEventScope
import COm2.PointerEvent
import COm2.PointerInputChange
import app.holder.MutableState
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import functions.Function0
import interactions.AbandonedEvent
import interactions.EventSink
import interactions.InteractionEvent
import interactions.PendingEvent
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext

class ClickableTapTest {
    /**
     * Ignores what it is resumed with, because the handler is expected to stay suspended.
     */
    private val completion = object : Continuation<Any?> {
        override val context: CoroutineContext get() = EmptyContext
        override fun resumeWith(result: Any?) {}
    }

    @Test
    fun eachTapPressesTheSourceAndCallsTheCurrentOnClick() {
        val events = Channel<PointerEvent>(Channel.UNLIMITED)
        var clicks = 0
        // onClick sits in a MutableState, so the handler calls whichever function the state holds
        // at click time.
        val onClick = MutableState(object : Function0<Any?> { override fun invoke(): Any? { clicks++; return null } })
        val press = MutableState(null)
        val source = interactionsource.MutableInteractionSource()
        val scope = object : kotlinx.coroutines.CoroutineScope { override val coroutineContext = EmptyCoroutineContext }
        val handler = PointerGestureHandler(scope, press, source, onClick)

        // Pointer 1 goes down and then up, which completes a tap and gives one click.
        events.trySend(PointerEvent(listOf(PointerInputChange(1, 10, true))))
        events.trySend(PointerEvent(listOf(PointerInputChange(1, 11, false))))
        // A pointer that goes missing cancels the gesture: a press but no click.
        events.trySend(PointerEvent(listOf(PointerInputChange(2, 20, true))))
        events.trySend(PointerEvent(listOf(PointerInputChange(3, 30, false))))
        val outcome = handler.invoke(AwaitPointerEventScope(events), completion)

        // The handler keeps waiting for the next gesture.
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, outcome)
        assertEquals(1, clicks)
        // Each gesture records one press in the source. The last one is also left in the press
        // state.
        assertEquals(2, source.interactions.size)
        assertEquals(listOf(true, true), source.interactions.map { it is PendingEvent })
        assertSame(source.interactions.last(), press.value)
    }

    // A clickable hidden while pressed cancels its presses and its pending press in its source, on its scope.
    @Test
    fun hidingAPressedClickableCancelsEachPress() {
        val cancelled = ArrayList<Any?>()
        // The tracker needs a coroutine scope to emit its cancel events on.
        val tracker = instanceof_.TrackerHolder().apply { coroutineScope = concurrency.Scope(EmptyContext) }
        tracker.listener = object : EventSink {
            // Collects the press carried by each AbandonedEvent, in the order they are emitted.
            override fun emit(event: InteractionEvent, cont: Continuation<*>?): Any? = cancelled.add((event as AbandonedEvent).press)
        }
        val presses = listOf(PendingEvent(), PendingEvent(), PendingEvent())
        // Slots 0 and 3 of a 7-slot table hold presses (a byte below 128), the rest are empty (0x80), slot 7 ends it (0xff).
        tracker.state.keys[0] = presses[0]
        tracker.state.keys[3] = presses[1]
        tracker.state.metadata = longArrayOf(java.lang.Long.parseUnsignedLong("ff80808000808000", 16), -1L)
        tracker.pendingEntry = presses[2]
        // Invoking with false cancels every stored press and then the pending one, in table order.
        Lpt5.ChangeHandler(1, tracker).invoke(false)
        assertEquals(presses, cancelled)
        assertTrue(tracker.state.keys.all { it == null })
        assertNull(tracker.pendingEntry)
    }
}
