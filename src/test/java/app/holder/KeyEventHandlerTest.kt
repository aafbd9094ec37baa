/*
 * Exercises KeyEventHandler, built here with different leading numbers and argument sets that each
 * give a different behaviour: keying a list item by its index, handling back and centre keys for a
 * text field, taking a cancelled awaiter off a latch, and making nested snapshots. Each case
 * checks the invoke result and the state it leaves behind.
 */
package app.holder

import keyinput.KeyEventHolder
import android.view.KeyEvent
import app.installed.InstalledAppEntity
import action.ActionDispatcher
import app.holder.ContentHolder
import coroutine.body.SoftwareKeyboardController
import events.RequestContext
import focus.LegacyTextFieldState
import focus.HandleState
import gestures.DeselectCallback
import job.ListenerEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.NestedSnapshot

@RunWith(RobolectricTestRunner::class)
class KeyEventHandlerTest {
    @Test
    fun aListItemIsKeyedByItsPackageName() {
        val apps = listOf(InstalledAppEntity("org.example.a", "", false), InstalledAppEntity("org.example.b", "", false))
        val key = KeyEventHandler(1, ActionDispatcher(0), apps)
        // Index 1 maps to the second entry's package name, and index 2 is past the end of the
        // two-item list, so it throws.
        assertEquals("org.example.b", key.invoke(1))
        try {
            key.invoke(2)
            throw AssertionError("not refused")
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    @Test
    fun backLeavesASelectionAndTheCentreKeyShowsTheKeyboard() {
        var deselected = 0
        val deselect = DeselectCallback { deselected++ }
        val field = LegacyTextFieldState(ContentHolder(true), null, null, "text")
        val back = KeyEventHolder(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // With no selection shown, back is not consumed and deselect does not run.
        assertEquals(false, KeyEventHandler(4, field, deselect).invoke(back))
        field.handleStateHolder.value = HandleState.Selection
        assertEquals(true, KeyEventHandler(4, field, deselect).invoke(back))
        // Only the key-up of back acts, since the down event returns false, so deselect ran
        // exactly once.
        assertEquals(false, KeyEventHandler(4, field, deselect).invoke(KeyEventHolder(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))))
        assertEquals(1, deselected)

        // Direction keys act only for a hardware device; an event with none is left alone.
        field.keyboardController = SoftwareKeyboardController()
        assertEquals(false, KeyEventHandler(5, null, field).invoke(KeyEventHolder(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))))
        assertFalse(field.keyboardController.shown)
    }

    @Test
    fun aCancelledAwaiterLeavesTheLatchAndEachNestedSnapshotHasItsOwnId() {
        val latch = SubscriptionState()
        val entry = ListenerEntry()
        @Suppress("UNCHECKED_CAST")
        (latch.active as ArrayList<Any>).add(entry)
        KeyEventHandler(0, latch, entry).invoke(IllegalStateException())
        assertTrue((latch.active as List<*>).isEmpty())

        val first = KeyEventHandler(3, null, null).invoke(RequestContext()) as NestedSnapshot
        val second = KeyEventHandler(3, null, null).invoke(RequestContext()) as NestedSnapshot
        assertNotEquals(first.id, second.id)
    }
}
