/*
 * Tests of CursorHandle. cursorHandle emits a popup anchored at the provider's offset, then a
 * spacer. The spacer's modifier wraps the caller's modifier in semantics, then a fixed size, then
 * a draw block. The composer provides TextSelectionColors, so the draw block's colour can be
 * checked against it.
 */
package app.foundation

import app.holder.ComposerImpl
import app.holder.CursorHandleDrawBlock
import aux.OffsetProvider
import aux.TextSelectionColors
import aux.TextSelectionColorsLocal
import semantics.SemanticsModifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import foundationlayout.SizeModifier
import drawmodifiers.DrawModifiers
import ui.Modifier

class CursorHandleTest {
    private val composer = ComposerImpl().also { it.provide(TextSelectionColorsLocal.key, TextSelectionColors(0xFF00FF00L)) }
    /**
     * Packs 5 into the high 32 bits and 7 into the low 32 bits.
     */
    private val position = (5L shl 32) or 7L
    private val provider = object : OffsetProvider { override fun provide(): Long = position }

    @Test
    fun theCursorHandleIsAPopupAtTheCursorHoldingTheHandle() {
        val modifier = object : Modifier {}
        CursorHandle.cursorHandle(provider, modifier, 0L, composer, 0)

        val (popup, spacer) = composer.emitted
        // The popup is placed at the provider's offset with top-middle alignment.
        assertEquals(listOf<Any?>(position, "TopMiddle"), popup.args.toList())
        // The handle: the modifier with its semantics, 20.71 by 25 dp, drawn in the selection handle colour.
        val drawn = spacer.args[0] as DrawModifiers
        assertEquals(0xFF00FF00L, (drawn.drawCache as CursorHandleDrawBlock).color)
        val sized = drawn.modifier as SizeModifier
        assertEquals(listOf(25f * 2f / 2.4142137f, 25f), listOf(sized.width, sized.height))
        val semantics = sized.modifier as SemanticsModifier
        assertSame(modifier, semantics.modifier)
        val properties = HashMap<String, Any?>()
        // The semantics block writes the handle's offset under SelectionHandleInfo.
        semantics.properties.invoke(properties)
        assertEquals(position, properties["SelectionHandleInfo"])
    }

    @Test
    fun aHandleWithoutAModifierIsSizedFromTheEmptyOne() {
        CursorHandle.defaultCursorHandle(null, composer, 0, 1)
        // With a null modifier, the size is applied to Modifier.Companion directly.
        assertSame(Modifier.Companion, ((composer.emitted.single().args[0] as DrawModifiers).modifier as SizeModifier).modifier)
    }
}
