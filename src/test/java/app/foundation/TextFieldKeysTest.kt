/*
 * Drives text field key handling under Robolectric and checks the value and cursor handed to
 * onValueChange. Each field starts with a collapsed cursor at the end of its text. Its callback
 * appends every new text to values and its selection to selection, and the tests compare both
 * after a run of keys. Events reach the field through ChangeHandler, or through the key input
 * modifier that KeyEventHandler builds, and builder is shared by every field.
 */
package app.foundation

import keyinput.KeyEventHolder
import keyinput.KeyInputModifier
import app.holder.ComposerImpl
import Lpt5.ChangeHandler
import android.view.KeyCharacterMap
import android.view.KeyEvent
import aux.TextPreparedSelectionState
import aux.TextFieldSelectionManager
import textediting.EditProcessor
import textediting.OffsetMapping
import functions.Function1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import keyinput.KeyEventProcessor.Request

@RunWith(RobolectricTestRunner::class)
class TextFieldKeysTest {
    /**
     * Overrides getUnicodeChar so a test sets the typed character directly, instead of having it
     * looked up from the key code.
     */
    private class Key(action: Int, code: Int, private val unicode: Int) : KeyEvent(action, code) {
        override fun getUnicodeChar(): Int = unicode
    }

    private val values = mutableListOf<String>()
    private val selection = mutableListOf<Long>()
    /**
     * composing starts non-null, so the later assertNull shows that typing cleared it.
     */
    private val builder = TextPreparedSelectionState().also { it.composing = 42f }

    private fun field(text: String, enabled: Boolean = true): KeyEventProcessor {
        // Start goes in the high 32 bits and end in the low 32, and equal halves make a collapsed
        // cursor, so "abc" gives 3 shl 32 or 3.
        val cursor = (text.length.toLong() shl 32) or text.length.toLong()
        val onValueChange = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? {
                values += (p1 as Request).observerKey as String
                selection += p1.connectionId
                return null
            }
        }
        return KeyEventProcessor(LegacyTextFieldState(EditProcessor(text, cursor)), TextFieldSelectionManager(), Request(text, cursor), enabled, false, builder,
            OffsetMapping(0), UndoManager(), DeadKeyCombiner(), onValueChange, 0)
    }

    private fun type(field: KeyEventProcessor, char: Int, action: Int = KeyEvent.ACTION_DOWN) =
        ChangeHandler(7, field).invoke(KeyEventHolder(Key(action, KeyEvent.KEYCODE_UNKNOWN, char)))

    @Test
    fun aKeyTypedIntoTheFieldGoesIntoTheTextAtTheCursor() {
        val cursor = (2L shl 32) or 2L
        val onValueChange = object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? { values += (p1 as Request).observerKey as String; selection += p1.connectionId; return null }
        }
        val modifier = KeyEventHandler(LegacyTextFieldState(EditProcessor("ab", cursor)), TextFieldSelectionManager(), Request("ab", cursor), true, false,
            OffsetMapping(0), UndoManager(), onValueChange, 0).invoke(null, ComposerImpl(), 0) as KeyInputModifier

        assertEquals(true, modifier.onKeyEvent.invoke(KeyEventHolder(Key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C, 'c'.code))))
        assertEquals(listOf("abc"), values)
        // Typing c at cursor 2 of "ab" appends it and moves the collapsed cursor to 3.
        assertEquals(listOf((3L shl 32) or 3L), selection)
    }

    @Test
    fun deadKeysControlCharactersKeyUpsAndDisabledFields() {
        val field = field("")
        // The COMBINING_ACCENT flag marks the code point as a dead key rather than a character to
        // insert.
        val acute = KeyCharacterMap.COMBINING_ACCENT or 0x00B4
        // A dead key types nothing; the next character takes its accent, if it can.
        assertEquals(false, type(field, acute))
        type(field, 'e'.code)
        // The second accent is followed by x, which takes no accent, so x goes in plain and the
        // trace reads é, éx, éxy.
        type(field, acute)
        type(field, 'x'.code)
        type(field, 'y'.code)
        assertEquals(listOf("é", "éx", "éxy"), values)
        // Typing forgets the remembered horizontal cursor position.
        assertNull(builder.composing)
        // Key ups and control characters type nothing, and the default mapping has no command for them.
        assertEquals(false, type(field, 'z'.code, KeyEvent.ACTION_UP))
        assertEquals(false, type(field, '\n'.code))
        // A field that is not enabled takes no typing.
        assertEquals(false, type(field("ab", enabled = false), 'c'.code))
        // None of the ignored keys or the disabled field added a value, so the list is still the
        // accent trace.
        assertEquals(listOf("é", "éx", "éxy"), values)
    }

    // An arrow key moves the cursor and DEL deletes the character before it: the field gets its value's copy.
    @Test
    fun arrowAndDelKeysHandTheFieldTheEditedValue() {
        val field = field("abc")
        for (code in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DEL)) {
            assertEquals(true, ChangeHandler(7, field).invoke(KeyEventHolder(Key(KeyEvent.ACTION_DOWN, code, 0))))
        }
        assertEquals(listOf("abc", "ab"), values)
        assertEquals(listOf((2L shl 32) or 2L, (2L shl 32) or 2L), selection)
    }
}
