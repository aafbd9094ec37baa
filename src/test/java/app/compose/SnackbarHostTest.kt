/*
 * Composes one FadeInFadeOutItem for a key message and reads back the modifier it sets: a graphics
 * layer carrying alpha and scale, wrapped by a semantics block that is applied to a fresh
 * SemanticsPropertyReceiver. The state's current message decides whether the key fades in or out.
 * A key that is not current is removed from the state's items during composition.
 */
package app.compose

import app.holder.ComposerImpl
import app.page.SemanticsPropertyReceiver
import app.page.SemanticsActions
import app.page.SemanticsProperties
import app.page.AccessibilityAction
import functions.Function2
import graphics.GraphicsLayers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import semantics.SemanticsModifiers

class SnackbarHostTest {
    /**
     * Counts calls to verify, which the dismiss accessibility action triggers.
     */
    private class Message : SnackbarData {
        var dismissed = 0
        override fun verify() {
            dismissed++
        }
    }

    private class Shown(val composer: ComposerImpl, val ran: Boolean) {
        /**
         * Exactly one "set modifier" node must be emitted, or single throws; its first argument is
         * the semantics modifier wrapping the layer.
         */
        val semantics = composer.emitted.single { it.kind == "set modifier" }.args[0] as SemanticsModifiers.Semantics
        val layer = semantics.previous as GraphicsLayers.Layer
        /**
         * Running the semantics block into a fresh receiver exposes the properties and actions it
         * sets.
         */
        val page = SemanticsPropertyReceiver().also { semantics.block.invoke(it) }
    }

    private fun show(key: Message, current: Message, state: FadeInFadeOutState): Shown {
        state.current = current
        // Set by the content lambda and then copied into Shown, so Shown.ran tells whether the
        // item composed its content.
        var ran = false
        val content = object : Function2<Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                ran = true
                return Unit
            }
        }
        val composer = ComposerImpl()
        FadeInFadeOutItem(key, current, state, "Alert").invoke(content, composer, 0)
        return Shown(composer, ran)
    }

    // The current message fades in to full alpha at scale 1, with a polite live region, its pane
    // title and a dismiss action.
    @Test
    fun currentMessageFadesAndScalesIn() {
        val message = Message()
        val state = FadeInFadeOutState().apply { items.add(message) }
        val shown = show(message, message, state)
        assertTrue(shown.ran)
        assertEquals(1f, shown.layer.alpha, 0f)
        assertEquals(1f, shown.layer.scaleX, 0f)
        assertEquals(listOf<Any>(message), state.items)
        assertTrue(shown.page.values.containsKey(SemanticsProperties.liveRegion))
        assertEquals("Alert", shown.page.values[SemanticsProperties.paneTitle])
        // The dismiss action returns true and calls verify exactly once, which dismissed records.
        assertEquals(true, (shown.page.values[SemanticsActions.dismiss] as AccessibilityAction).action.invoke())
        assertEquals(1, message.dismissed)
    }

    // The old message fades out and shrinks to 0.8, then leaves the items; it is no live region.
    @Test
    fun oldMessageFadesOutAndLeaves() {
        val old = Message()
        val next = Message()
        val state = FadeInFadeOutState().apply { items.add(old); items.add(next) }
        // Key old with current next takes the fade-out path.
        val shown = show(old, next, state)
        assertEquals(0f, shown.layer.alpha, 0f)
        assertEquals(0.8f, shown.layer.scaleY, 0f)
        assertEquals(listOf<Any>(next), state.items)
        assertFalse(shown.page.values.containsKey(SemanticsProperties.liveRegion))
    }
}
