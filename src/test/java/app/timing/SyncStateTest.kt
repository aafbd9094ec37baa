/*
 * Tests SyncState, which forwards frame positions and tracks offset values. syncFrame writes a
 * frame's start time, sequence and the two given positions only when the time is newer than the
 * frame's stored timestamp, and then stores that time. update stores a duration, a timestamp, an
 * optional array and a key packed from two ints, and returns whether anything changed.
 */
package app.timing

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SyncStateTest {
    /**
     * Records each write so the test can tell which syncFrame calls got through.
     */
    private class Frame : SyncFrame() {
        val written = mutableListOf<List<Long>>()
        override fun write(startTime: Long, sequence: Long, first: Long, second: Long, data: FloatArray?) {
            written += listOf(startTime, sequence, first, second)
        }
    }

    @Test
    fun positionCallbacksFireOnlyForNewerFrames() {
        val state = SyncState()
        val frame = Frame().apply { startTime = 1; sequence = 2 }
        for (time in listOf(100L, 100L, 90L, 120L)) state.syncFrame(frame, 10, 20, null, time)
        // Times 100, 100, 90 and 120 give two writes: the repeated 100 and the older 90 are not
        // newer than the stored timestamp.
        assertEquals(listOf(listOf(1L, 2L, 10L, 20L), listOf(1L, 2L, 10L, 20L)), frame.written)
        assertEquals(120L, frame.timestamp)
        // Ordering by difference holds across wraparound: MAX_VALUE + 1 comes after MAX_VALUE.
        frame.timestamp = Long.MAX_VALUE
        // MIN_VALUE minus MAX_VALUE wraps to 1, so this time counts as newer and a third write
        // happens.
        state.syncFrame(frame, 0, 0, null, Long.MIN_VALUE)
        assertEquals(3, frame.written.size)
    }

    @Test
    fun offsetsReportAChangeOnlyWhenSomethingDiffers() {
        val state = SyncState()
        val matrix = floatArrayOf(1f, 0f)
        assertTrue(state.update(5, 7, null, 1, -1))
        // The fourth argument fills the high 32 bits and the fifth's low 32 bits fill the rest: 1
        // shl 32 plus 0xFFFF_FFFF for -1.
        assertEquals(0x1_FFFF_FFFFL, state.key)
        assertFalse(state.update(5, 7, null, 1, -1))
        assertNull(state.values)
        // Any array counts as a change; null keeps the last one.
        assertTrue(state.update(5, 7, matrix, 1, -1))
        assertFalse(state.update(5, 7, null, 1, -1))
        assertSame(matrix, state.values)
        // A different first value alone is reported as a change.
        assertTrue(state.update(6, 7, null, 1, -1))
        // A new key reports a change with the other fields stored as well.
        assertTrue(state.update(8, 9, null, 2, 0))
        // (2, 0) packs to 2 shl 32 with an empty low half.
        assertArrayEquals(longArrayOf(8, 9, 2L shl 32), longArrayOf(state.duration, state.timestamp, state.key))
    }
}
