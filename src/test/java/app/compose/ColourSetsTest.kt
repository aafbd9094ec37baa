/*
 * Checks the text-field colour set's copy with overrides, the ripple factory's shared defaults and
 * the default of the ripple configuration composition local. In the copy, 16L in a colour position
 * and null for the selection colours both mean keep the original value. A copy that passes only
 * those must therefore equal its source and hash the same.
 */
package app.compose

import aux.TextSelectionColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ColourSetsTest {
    private val selection = TextSelectionColors(0x11L, 0x22L)
    /**
     * Each colour equals its argument position, and position 11 holds the selection colours, so a
     * copied value shows where it came from: 1 is the first colour and 43 the last.
     */
    private val base = TextFieldColorSet(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L, selection, 12L, 13L, 14L, 15L, 16L, 17L, 18L, 19L, 20L, 21L, 22L, 23L, 24L, 25L, 26L, 27L, 28L, 29L, 30L, 31L, 32L, 33L, 34L, 35L, 36L, 37L, 38L, 39L, 40L, 41L, 42L, 43L)

    // The text-field colour set's copy with overrides changes only what is given.
    @Test
    fun textFieldColoursCopyWithOverrides() {
        // Only position 12 gets a real value, 100. Every other position is 16 or null and must
        // keep what base had.
        val copy = base.copy(16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, null, 100L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L)
        assertEquals(100L, copy.focusedIndicatorColor)
        assertEquals(1L, copy.focusedTextColor)
        assertEquals(43L, copy.errorSuffixColor)
        assertSame(selection, copy.textSelectionColors)
        // The one changed colour is enough to make the two sets unequal.
        assertNotEquals(base, copy)
    }

    // Unspecified (16) and null keep every value: the copy equals the original and hashes alike.
    @Test
    fun unspecifiedKeepsEveryValue() {
        val same = base.copy(16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, null, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L)
        assertEquals(base, same)
        assertEquals(base.hashCode(), same.hashCode())
        // A new selection object with the same two values still makes the copy differ, so the set
        // does not match selection colours by those values.
        assertNotEquals(base, base.copy(16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, TextSelectionColors(0x11L, 0x22L), 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L, 16L))
    }

    // The ripple factory shares the two unspecified ripples and makes a new one for a radius.
    @Test
    fun rippleFactory() {
        // A NaN radius with flags 0 returns one of the two shared instances, picked by the bounded
        // argument, rather than a new ripple.
        assertSame(Ripple.DEFAULT_BOUNDED_RIPPLE, Ripple.ripple(Float.NaN, 0, true))
        assertSame(Ripple.DEFAULT_UNBOUNDED_RIPPLE, Ripple.ripple(Float.NaN, 0, false))
        // Defaults: bit 1 makes the ripple bounded, bit 2 drops the radius.
        assertSame(Ripple.DEFAULT_BOUNDED_RIPPLE, Ripple.ripple(24f, 3, false))
        // With flags 0 the radius of 24 is kept, so a new unbounded ripple is built that carries
        // it as its exact radius.
        val sized = Ripple.ripple(24f, 0, false)
        assertNotSame(Ripple.DEFAULT_UNBOUNDED_RIPPLE, sized)
        assertEquals(24f, sized.exact, 0f)
        assertFalse(sized.bounded)
    }

    // The ripple configuration local's default, and its value equality.
    @Test
    fun rippleConfigurationDefault() {
        // A composer with nothing provided hands back the local's default value.
        val default = app.holder.ComposerImpl().consume(Ripple.LOCAL_RIPPLE_CONFIGURATION) as RippleConfiguration
        assertEquals(graphics.Color.Unspecified, default.color)
        assertTrue(default == RippleConfiguration())
        assertEquals(RippleConfiguration().hashCode(), default.hashCode())
        // The text form names the unspecified colour and shows rippleAlpha as null by default.
        assertEquals("RippleConfiguration(color=Color.Unspecified, rippleAlpha=null)", default.toString())
    }
}
