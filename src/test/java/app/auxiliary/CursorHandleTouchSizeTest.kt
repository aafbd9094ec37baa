package app.auxiliary

import app.holder.ComposerImpl
import aux.g8
import aux.h8
import content.ContentProvider
import element.MeasurePolicy
import layout.Sizing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import package_.lpt4_2
import prN.x1
import ui.Modifier

class CursorHandleTouchSizeTest {
    private val composer = ComposerImpl().also { it.provide(h8.assert__3, g8(0xFF00FF00L)) }
    private val modifier = object : ContentProvider {}

    @Test
    fun aTouchSizeWrapsTheHandleInABoxOfAtLeastThatSize() {
        val size = m0.catch__2.const__3(48f, 40f)
        RenderAction(size, modifier).invoke(composer, 0)

        val set = composer.emitted.filter { it.kind.startsWith("set ") }.associate { it.kind to it.args[0] }
        // The box holds the handle's modifier with a required minimum of 48 by 40 dp and no maximum.
        val box = set["set modifier"] as Sizing
        assertSame(modifier, box.outer)
        assertEquals(listOf(48f, 40f, Float.NaN, Float.NaN), listOf(box.minWidth, box.minHeight, box.maxWidth, box.maxHeight))
        assertEquals("TopStart", (set["set measurePolicy"] as MeasurePolicy).policy.alignment.name)
        // The handle inside is sized from the empty modifier.
        val handle = composer.emitted.last().args[0] as x1
        assertSame(Modifier.Companion, (handle.modifier as lpt4_2).modifier)
    }

    @Test
    fun anUnspecifiedTouchSizeGivesTheHandleItsModifier() {
        RenderAction(9205357640488583168L, modifier).invoke(composer, 0)
        val handle = composer.emitted.single().args[0] as x1
        assertSame(modifier, (handle.modifier as lpt4_2).modifier)
    }
}
