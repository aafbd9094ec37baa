/*
 * Checks both branches of MergeAction, chosen by its first value. With 0 it returns the top app
 * bar's container colour, and with 1 it groups a Pending's children by key.
 */
package app.compose

import groupkeys.KeyInfo
import multivaluemap.MultiValueMap
import uigraphics.Color
import runtimecomposer.Pending
import runtimecomposer.JoinedKey
import mutablecollections.MutableObjectList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MergeActionTest {
    // The top app bar's container colour, with nothing scrolled under it, is its container colour.
    @Test
    fun theTopAppBarColourIsItsContainerColour() {
        val bar = TopAppBarParams(TopAppBarParams.Colors(0xfffef7ffL, 0xfff3edf7L))
        // With nothing scrolled under the bar, the first of its two colours is returned.
        assertEquals(0xfffef7ffL, (MergeAction(0, bar).invoke() as Color).value)
    }

    // Pending children are grouped by key and object key: one child stays alone, more become a list
    // in their order.
    @Test
    fun pendingChildrenAreGroupedByTheirKeys() {
        val a = KeyInfo(1, null)
        val b = KeyInfo(2, "x")
        val c = KeyInfo(1, null)
        val d = KeyInfo(2, "y")
        val e = KeyInfo(1, null)
        // a, c and e share key 1 with no object key, so they are stored as one list under 1 in
        // their order. b and d share key 2 but differ in object key, so each stays alone under its
        // JoinedKey, making three entries in all.
        val map = (MergeAction(1, Pending(listOf(a, b, c, d, e))).invoke() as MultiValueMap).map
        assertEquals(3, map.size())
        assertEquals(listOf(a, c, e), map.get(1) as MutableObjectList)
        assertSame(b, map.get(JoinedKey(2, "x")))
        assertSame(d, map.get(JoinedKey(2, "y")))
    }
}
