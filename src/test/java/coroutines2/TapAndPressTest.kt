package coroutines2

import COm2.com1_2
import COm2.interface__2
import COm2.super__2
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
    private val events = Channel<interface__2>(Channel.UNLIMITED)

    private fun send(vararg changes: super__2) = events.trySend(interface__2(changes.toList()))

    @Test
    fun eachTapCallsOnPressThenOnTapAtTheReleasePosition() {
        val none = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = UnitResult }
        val onPress = object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { calls += "press ${(p2 as BoxedOffset).raw}"; return UnitResult }
        }
        val onTap = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? { calls += "tap ${(p1 as BoxedOffset).raw}"; return UnitResult }
        }
        val gesture = SuspendGestureLambda(CoroutineScope(Dispatchers.Unconfined), HandlerScope(), none, none, onPress, onTap, null)
        send(super__2(1, 10, true)); send(super__2(1, 11, false))
        send(super__2(2, 20, true)); send(super__2(2, 21, false))

        // awaitEachGesture: one tap gesture after another until the context ends.
        val outcome = SuspendTryLambda(EmptyContext, gesture, null).invoke(com1_2(events), completion)

        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, outcome)
        assertEquals(listOf("press 10", "tap 11", "press 20", "tap 21"), calls)
    }

    @Test
    fun aPressLastsUntilItsOwnPointerIsUp() {
        val tracker = object : super_.com1_2 {
            override fun case__3() { calls += "press" }
            override fun break__3() { calls += "release" }
        }
        SuspendTryLambda(tracker, null, 2).invoke(com1_2(events), completion)
        // Events without a pressed pointer do not start a press.
        send(super__2(1, 0, false))
        assertEquals(emptyList<String>(), calls)
        send(super__2(1, 0, true))
        // Another pointer still down, or the same one moving, keep the press.
        send(super__2(1, 5, true), super__2(2, 0, true))
        send(super__2(1, 5, false), super__2(2, 0, true))
        assertEquals(listOf("press", "release"), calls)
        assertSame(UnitResult, finished)
    }
}
