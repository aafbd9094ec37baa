/*
 * Robolectric tests of TaskInvoker, whose int kind picks how invoke turns its argument into a
 * value. Kind 7 builds a lazy value from its factory and kind 8 saves state into a Bundle. Kind 2
 * reads a size-aware value, and any other kind runs a configuration block. Each case is driven
 * through the inputs that make invoke throw, return null or return a value.
 */
package app.flow

import builders.Config
import app.holder.ContentHolder
import geometry.PackedSize
import lazyinit.PendingValue
import lazyinit.SavedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import placement.SizeAwareValue
import state.StateValue

@RunWith(RobolectricTestRunner::class)
class TaskInvokerTest {
    @Test
    fun lazyValuesNeedTheirValueAndSavedStateIsOnlyKeptWhenWritten() {
        val pending = PendingValue()
        pending.factory = PendingValue.Factory { _, value -> "made from $value" }
        // Building before a value is set throws with this message. After value 4, the factory
        // result comes back.
        assertEquals("Value should be initialized", assertThrows(IllegalStateException::class.java) { TaskInvoker(7, pending).invoke() }.message)
        pending.value = 4
        assertEquals("made from 4", TaskInvoker(7, pending).invoke())

        val saved = SavedValue()
        // With no provider, or with one that writes nothing, invoke gives null. Only a written key
        // yields a Bundle.
        assertNull(TaskInvoker(8, saved).invoke())
        saved.provider = SavedValue.Provider { }
        assertNull(TaskInvoker(8, saved).invoke())
        saved.provider = SavedValue.Provider { it.putString("key", "value") }
        assertEquals("value", (TaskInvoker(8, saved).invoke() as android.os.Bundle).getString("key"))
    }

    @Test
    fun aSizedValueIsReadOnlyOnceItsSizeIsSetAndNotEmpty() {
        val sized = SizeAwareValue()
        sized.sizeState = ContentHolder(null)
        sized.valueState = StateValue().apply { current = "content" }
        sized.sizeState.value = PackedSize(9205357640488583168L)
        // Neither this packed size nor zero lets the value through. Only the size packed from 3f
        // and 2f as float bits returns "content".
        assertNull(TaskInvoker(2, sized).invoke())
        sized.sizeState.value = PackedSize(0L)
        assertNull(TaskInvoker(2, sized).invoke())
        sized.sizeState.value = PackedSize((java.lang.Float.floatToIntBits(3f).toLong() shl 32) or java.lang.Float.floatToIntBits(2f).toLong())
        assertEquals("content", TaskInvoker(2, sized).invoke())
        // Any other kind runs a configuration block on a fresh configuration.
        var configured: Config? = null
        // invoke returns the very Config object that was handed to the block.
        assertTrue(TaskInvoker(99, daos.ConfigBlock { configured = it; Unit }).invoke() === configured)
    }
}
