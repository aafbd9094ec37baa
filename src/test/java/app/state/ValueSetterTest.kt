/*
 * Checks that each fresh ValueSetter over one ContentHolder returns UnitResult from emit and
 * leaves the emitted string as the holder's value.
 */
package app.state

import app.holder.ContentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import velteno.UnitResult

class ValueSetterTest {
    @Test
    fun eachEmittedValueBecomesTheState() {
        val state = ContentHolder(null)
        for (index in 0..3) {
            assertSame(UnitResult, ValueSetter(state, index).emit("v$index", null))
            assertEquals("v$index", state.value)
        }
    }
}
