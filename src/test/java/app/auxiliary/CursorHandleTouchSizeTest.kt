/*
 * Checks how a cursor handle render action composes, using a composer that records every emitted
 * node. With a touch size, it first sets a sizing modifier and a top-start measure policy on a
 * wrapping box, then emits the handle. Without one, it emits only the handle. Selection colours
 * are provided to the composer up front, so they are available while composing.
 */
package app.auxiliary

import app.holder.ComposerImpl
import aux.TextSelectionColors
import aux.TextSelectionColorsLocal
import content.ContentProvider
import element.MeasurePolicy
import layout.Sizing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import foundationlayout.SizeModifier
import drawmodifiers.DrawModifiers
import ui.Modifier

class CursorHandleTouchSizeTest {
    private val composer = ComposerImpl().also { it.provide(TextSelectionColorsLocal.key, TextSelectionColors(0xFF00FF00L)) }
    private val modifier = object : ContentProvider {}

    @Test
    fun aTouchSizeWrapsTheHandleInABoxOfAtLeastThatSize() {
        val size = dpsize.DpSize.pack(48f, 40f)
        RenderAction(size, modifier).invoke(composer, 0)

        // Collects each "set ..." record by its kind, keeping its first argument; a later record
        // of the same kind would replace an earlier one in this map.
        val set = composer.emitted.filter { it.kind.startsWith("set ") }.associate { it.kind to it.args[0] }
        // The box holds the handle's modifier with a required minimum of 48 by 40 dp and no maximum.
        val box = set["set modifier"] as Sizing
        assertSame(modifier, box.outer)
        // NaN stands for the open maximum in each direction; list equality compares boxed floats
        // with equals, so NaN matches NaN here.
        assertEquals(listOf(48f, 40f, Float.NaN, Float.NaN), listOf(box.minWidth, box.minHeight, box.maxWidth, box.maxHeight))
        assertEquals("TopStart", (set["set measurePolicy"] as MeasurePolicy).policy.alignment.name)
        // The handle inside is sized from the empty modifier.
        val handle = composer.emitted.last().args[0] as DrawModifiers
        assertSame(Modifier.Companion, (handle.modifier as SizeModifier).modifier)
    }

    @Test
    fun anUnspecifiedTouchSizeGivesTheHandleItsModifier() {
        // With this touch size no box is emitted, so the handle is the single node.
        RenderAction(9205357640488583168L, modifier).invoke(composer, 0)
        val handle = composer.emitted.single().args[0] as DrawModifiers
        assertSame(modifier, (handle.modifier as SizeModifier).modifier)
    }
}
