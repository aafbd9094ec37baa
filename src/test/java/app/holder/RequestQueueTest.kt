/*
 * Checks the queue of pending requests kept in a TypedHolder built with 0. releaseAll resumes
 * every queued request with UnitResult and empties the queue. cancelRequests cancels each request
 * with the given cause and requires the queue to be empty afterwards. Entries are appended
 * straight into the MutableVectorStore's content array, and a second holder, built from a density
 * provider, yields a FlingCalculator.
 */
package app.holder

import entries.RequestEntry
import fling.FlingCalculator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requests.PendingRequest
import unit.DensityProvider
import vector.MutableVectorStore
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {
    /** A request whose cancellation takes it out of the queue, as a cancelled bring-into-view request does. */
    private class QueuedRequest(private val queue: MutableVectorStore) : PendingRequest() {
        override fun cancel(cause: CancellationException?) {
            super.cancel(cause)
            val index = queue.content.indexOfFirst { (it as RequestEntry?)?.request === this }
            // Shifts the later entries down over the found slot, then clears the last slot so the
            // store stays packed. With [third, other], third is found at 0, other moves to 0 and
            // size drops to 1.
            System.arraycopy(queue.content, index + 1, queue.content, index, queue.size - index - 1)
            queue.content[--queue.size] = null
        }
    }

    private fun enqueue(holder: TypedHolder, vararg requests: PendingRequest) {
        val queue = holder.value as MutableVectorStore
        // size advances after each write, so requests sit in call order.
        for (request in requests) queue.content[queue.size++] = RequestEntry(request)
    }

    @Test
    fun theBringIntoViewQueueResumesOrCancelsEveryRequest() {
        val holder = TypedHolder(0)
        val first = PendingRequest()
        val second = PendingRequest()
        enqueue(holder, first, second)
        holder.releaseAll()
        assertSame(velteno.UnitResult, first.result)
        assertSame(velteno.UnitResult, second.result)
        assertEquals(0, (holder.value as MutableVectorStore).size)

        val queue = holder.value as MutableVectorStore
        val cause = CancellationException("gone")
        val third = QueuedRequest(queue)
        enqueue(holder, third, QueuedRequest(queue))
        holder.cancelRequests(cause)
        assertSame(cause, third.result)
        assertEquals(0, queue.size)

        // A request that stays queued after its cancel is an error.
        enqueue(holder, PendingRequest())
        try {
            // A plain PendingRequest does not take itself out on cancel, so the queue is still
            // non-empty and the check fails.
            holder.cancelRequests(cause)
            throw AssertionError("not refused")
        } catch (e: IllegalArgumentException) {
            assertEquals("uncancelled requests present", e.message)
        }
    }

    @Test
    fun theFlingDecayFollowsTheDensity() {
        val calculator = TypedHolder(DensityProvider { 2f }).value as FlingCalculator
        assertEquals(103780f, calculator.physicalCoefficient, 1f)
        assertTrue(calculator.friction > 0f)
    }
}
