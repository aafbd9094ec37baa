package app.compose2

import app.holder.ComposerImpl
import app.holder.g
import aux.a6
import aux.g8
import aux.h8
import com4.b1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import package_.lpt4_2
import prN.x1
import ui.Modifier

class CursorHandleTest {
    private val composer = ComposerImpl().also { it.provide(h8.assert__3, g8(0xFF00FF00L)) }
    private val position = (5L shl 32) or 7L
    private val provider = object : a6 { override fun provide(): Long = position }

    @Test
    fun theCursorHandleIsAPopupAtTheCursorHoldingTheHandle() {
        val modifier = object : Modifier {}
        CursorHandle.cursorHandle(provider, modifier, 0L, composer, 0)

        val (popup, spacer) = composer.emitted
        assertEquals(listOf<Any?>(position, "TopMiddle"), popup.args.toList())
        // The handle: the modifier with its semantics, 20.71 by 25 dp, drawn in the selection handle colour.
        val drawn = spacer.args[0] as x1
        assertEquals(0xFF00FF00L, (drawn.drawCache as g).color)
        val sized = drawn.modifier as lpt4_2
        assertEquals(listOf(25f * 2f / 2.4142137f, 25f), listOf(sized.width, sized.height))
        val semantics = sized.modifier as b1
        assertSame(modifier, semantics.modifier)
        val properties = HashMap<String, Any?>()
        semantics.properties.invoke(properties)
        assertEquals(position, properties["SelectionHandleInfo"])
    }

    @Test
    fun aHandleWithoutAModifierIsSizedFromTheEmptyOne() {
        CursorHandle.defaultCursorHandle(null, composer, 0, 1)
        assertSame(Modifier.Companion, ((composer.emitted.single().args[0] as x1).modifier as lpt4_2).modifier)
    }
}
