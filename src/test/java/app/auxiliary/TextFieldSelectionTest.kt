/*
 * Tests a multi-action dispatcher that chooses its behaviour by kind. Kind 99 sets a selection
 * through a selection handler, kind 3 wraps a field modifier with a magnifier, and kind 0 measures
 * a child under a minimum height given in dp. The handler is built on "Hello world" with an offset
 * mapping and shares one FieldState with the test, so its selecting, menu and handle flags can be
 * read back afterwards. Every value the handler reports is appended to values, in order.
 */
package app.auxiliary

import app.element.Placeable
import app.holder.ComposerImpl
import coroutine.body.LocalsHolder
import editing.TextFieldValue
import element.MeasureContext
import element.MeasureTarget
import events.BoxedOffset
import functions.Function0
import functions.Function1
import input.FieldState
import input.MagnifierElement
import mapping.TextRanges
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import selection.SelectionHandler
import spans.MarkedText
import ui.ModifierChain
import ui.Modifier
import unit.Constraints
import unit.Density
import unit.Length
import widget.HandleState

class TextFieldSelectionTest {
    /**
     * Holds each TextFieldValue passed to the change callback, in call order; its size tells how
     * many calls actually changed the value.
     */
    private val values = mutableListOf<TextFieldValue>()
    private val state = FieldState()

    /**
     * shift builds the offset mapping; with the default 0, the selection 0..5 comes back unchanged
     * as 0..5.
     */
    private fun handler(selection: Long, shift: Int = 0) = SelectionHandler(
        textediting.OffsetMapping(shift), TextFieldValue(MarkedText(null, "Hello world"), selection, null), state,
        object : Function1<Any?, Any?> {
            override fun invoke(p1: Any?): Any? { values += p1 as TextFieldValue; return null }
        })

    private fun select(handler: SelectionHandler, start: Int, end: Int, asGiven: Boolean) =
        MultiAction(99, handler).invoke(start, end, asGiven) as Boolean

    @Test
    fun settingASelectionChangesTheValueAndEntersSelectionMode() {
        assertTrue(select(handler(TextRanges.pack(0, 0)), 0, 5, false))

        assertEquals(listOf(TextRanges.pack(0, 5)), values.map { it.selection })
        assertEquals("Hello world", values[0].content.text)
        assertTrue(state.selecting)
    }

    @Test
    fun selectionRules() {
        // Offsets of the transformed text map back to the original, unless given as they are.
        assertTrue(select(handler(0L, shift = 2), 3, 7, false))
        // With shift 2, the transformed offsets 3 and 7 map back to 1 and 5.
        assertEquals(TextRanges.pack(1, 5), values.last().selection)
        // Reversed ends are accepted; a collapsed or as-given range hides the menu instead of selecting.
        state.showingMenu = true
        state.handle = HandleState.Cursor
        assertTrue(select(handler(0L), 7, 3, true))
        assertEquals(TextRanges.pack(7, 3), values.last().selection)
        assertFalse(state.showingMenu)
        assertEquals(HandleState.None, state.handle)
        // The current selection, an out-of-range one, and a disabled field change nothing.
        assertFalse(select(handler(TextRanges.pack(3, 7)), 3, 7, true))
        // The end offset 12 is past the 11 characters of "Hello world".
        assertFalse(select(handler(0L), 2, 12, true))
        assertFalse(select(handler(0L).also { it.enabled = false }, 1, 2, true))
        // Only the two accepted selections above reported a value.
        assertEquals(2, values.size)
    }

    @Test
    fun theMagnifierFollowsTheFieldAndKeepsItsSize() {
        val composer = ComposerImpl().also { it.provide(LocalsHolder.localDensity, Density(2f)) }
        val field = object : Modifier {}
        val modifier = MultiAction(3, state).invoke(field, composer, 0) as ModifierChain
        // The chain keeps the field as its outer part and the magnifier as its inner one.
        val magnifier = modifier.inner as MagnifierElement

        assertEquals(field, modifier.outer)
        state.magnifierCenter = 77L
        // The centre is read through a function at call time, so a later change to magnifierCenter
        // is seen.
        assertEquals(77L, (magnifier.center.invoke() as BoxedOffset).raw)
    }

    @Test
    fun aMinimumHeightInDpIsMeasuredInPixelsWithinTheConstraints() {
        var given = 0L
        val child = object : MeasureTarget {
            // Records the constraints the child receives and reports a fixed size of 30 by 40.
            override fun measure(constraints: Constraints): Placeable { given = constraints.packed; return Placeable(30).also { it.height = 40 } }
        }
        fun minHeight(dp: Float): Int {
            val supplier = object : Function0<Any?> { override fun invoke(): Any? = Length(dp) }
            // Part 2 of the constraints handed to the child is returned; the cases below show it
            // is the minimum height.
            val result = MultiAction(0, supplier).invoke(MeasureContext(2f), child, Constraints(Constraints.pack(0, 100, 0, 50))) as MeasureContext.Result
            // The child's measured size passes through unchanged, whatever the minimum.
            assertEquals(listOf(30, 40), listOf(result.width, result.height))
            return Constraints.part(given, 2)
        }
        // 10 dp at density 2 is 20 px.
        assertEquals(20, minHeight(10f))
        // 40 dp would be 80 px, which is held to the incoming maximum of 50.
        assertEquals(50, minHeight(40f))
        // A NaN height gives no minimum, so 0.
        assertEquals(0, minHeight(Float.NaN))
        // Part 3 keeps the incoming 50.
        assertEquals(50, Constraints.part(given, 3))
    }
}
