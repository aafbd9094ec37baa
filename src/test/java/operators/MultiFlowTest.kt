/*
 * Drives MultiFlow, built with a leading 0, 1 or 2 and the arguments each test passes, over a
 * fixed run of values and checks what reaches a recording collector. Upstream emits its values one
 * at a time through awaitStep. Recorder keeps every value, or throws on "boom" so a test can make
 * collection fail. The three tests cover case-matched table filtering, subscriber counting around
 * success and failure, and dropping values only until the first one passes.
 */
package operators

import app.coroutineflow.FlowCollector
import coroutines.Continuation
import flow.SharedSource
import guarded.GuardedFlow
import holder.GuardAction
import intrinsics.awaitStep
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import subscription.SubscriptionEvent
import subscription.SubscriptionTracker

class MultiFlowTest {
    private class Upstream(vararg val values: Any?) : SharedSource, GuardedFlow {
        override suspend fun runStateMachine(collector: FlowCollector) {
            // Each value is emitted inside its own awaitStep, so values reach the collector one
            // per step and in array order.
            for (value in values) awaitStep { frame -> collector.emit(value, frame) }
        }
    }

    private class Recorder : FlowCollector {
        val values = ArrayList<Any?>()
        override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
            // Throwing here lets a test fail collection partway through and then check what was
            // undone.
            if (value == "boom") throw IllegalStateException("boom")
            values.add(value)
            return velteno.UnitResult
        }
    }

    @Test
    fun invalidatedTablesReachTheCollectorOnlyWhenTheyNameAWatchedTableInItsSpelling() = runBlocking {
        val recorder = Recorder()
        MultiFlow(0, Upstream(setOf("apps"), setOf("other"), setOf("OTHER", "Apps")), arrayOf("Apps")).runStateMachine(recorder)
        // Only the first and third sets get through, because each holds "Apps" when case is
        // ignored; both arrive in the watched spelling {"Apps"}, and {"other"} is dropped.
        assertEquals(listOf(setOf("Apps"), setOf("Apps")), recorder.values)
    }

    @Test
    fun aCollectionIsCountedAndUncountedAlsoWhenItFails() = runBlocking {
        val tracker = SubscriptionTracker()
        val recorder = Recorder()
        MultiFlow(1, tracker, Upstream(1, 2)).runStateMachine(recorder)
        assertEquals(listOf(1, 2), recorder.values)
        // After a normal completion the count is back at zero, and Unsubscribed is the only event
        // replayed.
        assertEquals(0, tracker.subscriberCount.get())
        assertEquals(listOf(SubscriptionEvent.Unsubscribed), tracker.events.replayCache)
        val failure = runCatching { MultiFlow(1, tracker, Upstream("boom")).runStateMachine(recorder) }
        assertTrue(failure.isFailure)
        // The count returns to zero even though the collector threw.
        assertEquals(0, tracker.subscriberCount.get())
    }

    @Test
    fun valuesAreDroppedOnlyUntilTheFirstOneLetThrough() = runBlocking {
        val recorder = Recorder()
        val dropSmall = object : GuardAction {
            override fun drops(value: Any?) = (value as Int) < 3
        }
        MultiFlow(2, Upstream(1, 4, 2), dropSmall).runStateMachine(recorder)
        // 1 is dropped because it is below 3; 4 passes, and after that 2 is kept even though it is
        // small.
        assertEquals(listOf(4, 2), recorder.values)
    }
}
