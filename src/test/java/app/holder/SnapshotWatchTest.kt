/*
 * Checks runAndWatch on a TypedHolder that holds a snapshot observer manager. Reads made while the
 * block runs are stored against the channel passed in. A single-channel SnapshotManager is
 * replaced by a MultiChannelManager once a second channel is used, carrying the earlier records
 * over in order. The current snapshot comes back even when the block throws, and a holder with no
 * manager refuses to run.
 */
package app.holder

import functions.Function0
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import snapshot.Snapshot
import snapshot.SnapshotKit
import watch.SubscriptionChannel

class SnapshotWatchTest {
    @Test
    fun readsInAWatchedBlockAreRecordedUnderItsChannelAndASecondChannelPromotesTheRecord() {
        val first = SubscriptionChannel()
        val second = SubscriptionChannel()
        val single = SnapshotManager(first)
        val holder = TypedHolder(1, single)
        // runAndWatch returns the block's own result, here 5.
        assertEquals(5, holder.runAndWatch(first, Function0 { Snapshot.recordRead("a"); 5 }))
        assertEquals("a", single.singleValue)
        holder.runAndWatch(first, Function0 { Snapshot.recordRead("b") })

        holder.runAndWatch(second, Function0 { Snapshot.recordRead("c") })
        val promoted = holder.value as MultiChannelManager
        assertTrue(single.released && promoted.started)
        assertEquals(listOf("a" to first, "b" to first, "c" to second), promoted.records.map { it.value to it.channel })
        // No channel is being watched once runAndWatch has returned.
        assertSame(null, promoted.watching)
    }

    @Test
    fun aFailingBlockRestoresTheSnapshotAndADisposedManagerRefuses() {
        val holder = TypedHolder(1, SnapshotManager(null))
        val before = SnapshotKit.currentSnapshot()
        try {
            holder.runAndWatch(SubscriptionChannel(), Function0 { throw IllegalArgumentException("block") })
        } catch (e: IllegalArgumentException) {
            assertEquals("block", e.message)
        }
        assertSame(before, SnapshotKit.currentSnapshot())
        try {
            TypedHolder(1, null).runAndWatch(null, Function0 { 0 })
            throw AssertionError("not refused")
        } catch (e: IllegalStateException) {
            assertEquals("Called runAndWatch on a manager that has been disposed of", e.message)
        }
    }
}
