/*
 * Tests of CursorModifier. It returns a draw modifier around the given one only while the window
 * and field are focused, the selection is collapsed and the brush qualifies. In that case it also
 * emits a LaunchedEffect for blinking. In every other case it returns Modifier.Companion and emits
 * nothing.
 */
package app.foundation

import uitext.TextRange
import windowinfo.WindowInfoImpl
import windowinfo.TextFieldLocals
import app.holder.ComposerImpl
import textediting.OffsetMapping
import graphics.SolidColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import drawmodifiers.DrawModifiers
import keyinput.KeyEventProcessor.Request
import ui.Modifier

class CursorTest {
    private val field = LegacyTextFieldState(textediting.EditProcessor("abc", 0L)).also { it.focused = true }
    private val composer = ComposerImpl()
    private val modifier = object : Modifier {}

    /**
     * Provides blink and window focus before each call. The selection is packed with its start in
     * the high 32 bits and its end in the low 32.
     */
    private fun cursor(selection: Long, brush: Long = 0xFF000000L, windowFocused: Boolean = true): Modifier {
        composer.provide(TextFieldLocals.LocalCursorBlinkEnabled, true)
        composer.provide(TextFieldLocals.LocalWindowInfo, WindowInfoImpl(windowFocused))
        return CursorModifier(SolidColor(brush), field, Request("abc", selection), OffsetMapping(0)).invoke(modifier, composer, 0) as Modifier
    }

    @Test
    fun aFocusedFieldWithACollapsedSelectionDrawsABlinkingCursor() {
        // Start and end are both 2, so the selection is collapsed.
        val cursor = cursor((2L shl 32) or 2L) as DrawModifiers

        assertSame(modifier, cursor.modifier)
        val drawn = mutableListOf<Any?>()
        cursor.onDraw.invoke(drawn)
        // Drawing makes one call with 1f.
        assertEquals(listOf<Any?>(1f), drawn)
        // The blink effect is keyed on the text and the selection.
        val effect = composer.emitted.single { it.kind == "LaunchedEffect" }
        assertEquals("abc", effect.args[0])
        assertEquals((2L shl 32) or 2L, (effect.args[1] as TextRange).packed)
    }

    @Test
    fun noCursorWithoutWindowFocusFieldFocusACollapsedSelectionOrABrush() {
        // A selection from 1 to 3 is not collapsed, so no cursor is drawn.
        assertSame(Modifier.Companion, cursor((1L shl 32) or 3L))
        assertSame(Modifier.Companion, cursor(0L, brush = 16L))
        assertSame(Modifier.Companion, cursor(0L, windowFocused = false))
        field.focused = false
        assertSame(Modifier.Companion, cursor(0L))
        // None of the refused cases emitted a blink effect.
        assertEquals(0, composer.emitted.size)
    }
}
