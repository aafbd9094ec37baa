package app.coroutines

import app.coroutine3.FlowCollector
import concurrency.NameElement
import coroutine.body.SuspendBody
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import flows.StateFlow
import functions.Function2
import intrinsics.CoroutineMarkers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertThrows
import org.junit.Test
import velteno.UnitResult

class LocksAndFlowsTest {
    private val completion = object : Continuation<Any?> {
        override val context: CoroutineContext
            get() = EmptyContext

        override fun resumeWith(result: Any?) = throw AssertionError("nothing here suspends")
    }

    @Test
    fun theLockIsReleasedWhenTheLockedBlockFails() {
        val mutex = a0.case__2()
        val failing = Function2<Any?, Any?, Any?> { _, _ -> throw IllegalStateException("block failed") }
        val error = assertThrows(IllegalStateException::class.java) { SuspendLambdaGroup(mutex, failing, null, 5).invoke(null, completion) }
        assertEquals("block failed", error.message)
        // The lock is free again: taking it does not suspend.
        assertNotSame(CoroutineMarkers.COROUTINE_SUSPENDED, mutex.const__3(completion))
        mutex.break__3(null)
        assertEquals(UnitResult, SuspendLambdaGroup(mutex, Function2<Any?, Any?, Any?> { _, _ -> UnitResult }, null, 5).invoke(null, completion))
        assertNotSame(CoroutineMarkers.COROUTINE_SUSPENDED, mutex.const__3(completion))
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
        SuspendBody(collector, EmptyContext, StateFlow("again"), null, 8).invoke(collector, completion)
        assertEquals(listOf("here", "there", "again"), seen)
    }
}
