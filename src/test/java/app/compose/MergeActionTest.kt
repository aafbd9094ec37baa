package app.compose

import COn.private__2
import Con.throws__2
import PRN.strictfp__2
import con.u0_2
import con.z0_2
import mutablecollections.MutableObjectList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MergeActionTest {
    // L14: the top app bar's container colour, with nothing scrolled under it, is its container colour.
    @Test
    fun theTopAppBarColourIsItsContainerColour() {
        val bar = m3(m3.Colors(0xfffef7ffL, 0xfff3edf7L))
        assertEquals(0xfffef7ffL, (MergeAction(0, bar).invoke() as strictfp__2).assert__3)
    }

    // Pending children are grouped by key and object key: one child stays alone, more become a list
    // in their order.
    @Test
    fun pendingChildrenAreGroupedByTheirKeys() {
        val a = private__2(1, null)
        val b = private__2(2, "x")
        val c = private__2(1, null)
        val d = private__2(2, "y")
        val e = private__2(1, null)
        val map = (MergeAction(1, u0_2(listOf(a, b, c, d, e))).invoke() as throws__2).map
        assertEquals(3, map.size())
        assertEquals(listOf(a, c, e), map.get(1) as MutableObjectList)
        assertSame(b, map.get(z0_2(2, "x")))
        assertSame(d, map.get(z0_2(2, "y")))
    }
}
