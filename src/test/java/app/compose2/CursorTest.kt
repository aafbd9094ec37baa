package app.compose2

import COm4.app_2
import Com3.f1_2
import Com3.l0
import app.holder.ComposerImpl
import com5.who_am_i_to_stop_you_2
import graphics.SolidColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import prN.x1
import super_.KeyEventProcessor.Request
import ui.Modifier

class CursorTest {
    private val field = FocusOwner(com5.app_2("abc", 0L)).also { it.focused = true }
    private val composer = ComposerImpl()
    private val modifier = object : Modifier {}

    private fun cursor(selection: Long, brush: Long = 0xFF000000L, windowFocused: Boolean = true): Modifier {
        composer.provide(l0.package__3, true)
        composer.provide(l0.native__3, f1_2(windowFocused))
        return CursorModifier(SolidColor(brush), field, Request("abc", selection), who_am_i_to_stop_you_2(0)).invoke(modifier, composer, 0) as Modifier
    }

    @Test
    fun aFocusedFieldWithACollapsedSelectionDrawsABlinkingCursor() {
        val cursor = cursor((2L shl 32) or 2L) as x1

        assertSame(modifier, cursor.modifier)
        val drawn = mutableListOf<Any?>()
        cursor.onDraw.invoke(drawn)
        assertEquals(listOf<Any?>(1f), drawn)
        // The blink effect is keyed on the text and the selection.
        val effect = composer.emitted.single { it.kind == "LaunchedEffect" }
        assertEquals("abc", effect.args[0])
        assertEquals((2L shl 32) or 2L, (effect.args[1] as app_2).packed)
    }

    @Test
    fun noCursorWithoutWindowFocusFieldFocusACollapsedSelectionOrABrush() {
        assertSame(Modifier.Companion, cursor((1L shl 32) or 3L))
        assertSame(Modifier.Companion, cursor(0L, brush = 16L))
        assertSame(Modifier.Companion, cursor(0L, windowFocused = false))
        field.focused = false
        assertSame(Modifier.Companion, cursor(0L))
        assertEquals(0, composer.emitted.size)
    }
}
