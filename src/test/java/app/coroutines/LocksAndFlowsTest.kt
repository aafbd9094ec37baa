/*
 * Covers three things: SuspendLambdaGroup running a block under a mutex, SuspendBody collecting a
 * flow, and SuspendLambdaGroup sharing an upstream into a ReplaySharedFlow. The first two run on a
 * completion that throws if resumed, so they pass only if nothing suspends. The sharing tests use
 * real coroutines, with a timeout to catch hangs.
 */
package app.coroutines

import app.coroutineflow.FlowCollector
import app.coroutineflow.ReplaySharedFlow
import app.coroutineflow.SharingHelpers
import app.coroutineflow.SharingStarted
import concurrency.NameElement
import coroutine.body.SuspendBody
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import flows.StateFlow
import functions.Function2
import intrinsics.CoroutineMarkers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Test
import flowsharing.FlowSource
import flowsharing.asFlow
import flowsharing.BundledFlow
import flowsharing.SharingCommand
import velteno.UnitResult

class LocksAndFlowsTest {
    private val completion = object : Continuation<Any?> {
        override val context: CoroutineContext
            get() = EmptyContext

        // A call here would mean the code under test suspended and was resumed later.
        override fun resumeWith(result: Any?) = throw AssertionError("nothing here suspends")
    }

    @Test
    fun theLockIsReleasedWhenTheLockedBlockFails() {
        val mutex = coroutinemutex.TargetMutex()
        val failing = Function2<Any?, Any?, Any?> { _, _ -> throw IllegalStateException("block failed") }
        // The block's exception reaches the caller unchanged.
        val error = assertThrows(IllegalStateException::class.java) { SuspendLambdaGroup(mutex, failing, null, 5).invoke(null, completion) }
        assertEquals("block failed", error.message)
        // The lock is free again: taking it does not suspend.
        assertNotSame(CoroutineMarkers.COROUTINE_SUSPENDED, mutex.lock(completion))
        mutex.unlock(null)
        // A successful block returns its result and also releases the lock, as the next lock call
        // shows.
        assertEquals(UnitResult, SuspendLambdaGroup(mutex, Function2<Any?, Any?, Any?> { _, _ -> UnitResult }, null, 5).invoke(null, completion))
        assertNotSame(CoroutineMarkers.COROUTINE_SUSPENDED, mutex.lock(completion))
    }

    @Test
    fun aFlowIsCollectedInPlaceOrInAnotherContext() {
        val seen = ArrayList<Any?>()
        val collector = object : FlowCollector {
            override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
                seen.add(value)
                return UnitResult
            }
        }
        SuspendBody(EmptyContext, StateFlow("here"), collector, null, 1).invoke(null, completion)
        SuspendBody(NameElement("other"), StateFlow("there"), collector, null, 1).invoke(null, completion)
        // With the collector as receiver and the arguments in a different order, this body also
        // emits its value once, in place.
        SuspendBody(collector, EmptyContext, StateFlow("again"), null, 8).invoke(collector, completion)
        assertEquals(listOf("here", "there", "again"), seen)
    }

    @Test(timeout = 10000)
    fun aSharedFlowGivesUpstreamToItsSubscriberWhenStartedLazilyOrByCommand() {
        // Sends START while there are subscribers and STOP when there are none.
        val byCommand = object : SharingStarted {
            override fun command(subscriptionCount: BundledFlow) =
                FlowSource(subscriptionCount.asFlow().map { if (it as Int > 0) SharingCommand.START else SharingCommand.STOP })
        }
        for (started in listOf(SharingStarted.Lazily, byCommand)) {
            val shared = ReplaySharedFlow()
            // Launches the sharing with a real completion; the subscriber below then takes the
            // three values.
            SuspendLambdaGroup(started, FlowSource(flowOf(1, 2, 3)), shared, SharingHelpers.NO_VALUE, null, 10).invoke(null, coroutines.Completion())
            assertEquals(listOf(1, 2, 3), runBlocking { shared.asFlow().take(3).toList() })
            // Once take finishes, the subscription count falls back to zero.
            assertEquals(0, shared.subscriptionCount.value)
        }
    }

    @Test(timeout = 10000)
    fun aCommandStopEndsTheUpstreamsCollectionAndTheNextStartCollectsAgain() {
        val byCommand = object : SharingStarted {
            override fun command(subscriptionCount: BundledFlow) =
                FlowSource(subscriptionCount.asFlow().map { if (it as Int > 0) SharingCommand.START else SharingCommand.STOP })
        }
        val upstream = MutableStateFlow("s0")
        val shared = ReplaySharedFlow()
        SuspendLambdaGroup(byCommand, FlowSource(upstream), shared, SharingHelpers.NO_VALUE, null, 10).invoke(null, coroutines.Completion())
        assertEquals(listOf("s0"), runBlocking { shared.asFlow().take(1).toList() })
        // Waits until the upstream has no collector, which shows that STOP cancelled its
        // collection.
        runBlocking { upstream.subscriptionCount.first { it == 0 } }
        upstream.value = "s1"
        // s1 was set while sharing was stopped, so the replay cache still holds only s0.
        assertEquals(listOf("s0"), shared.shared.replayCache)
        // The next subscriber first replays s0; the new START then collects the current value, s1.
        assertEquals(listOf("s0", "s1"), runBlocking { shared.asFlow().take(2).toList() })
    }
}
