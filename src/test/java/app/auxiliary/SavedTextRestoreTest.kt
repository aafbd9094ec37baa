/*
 * Exercises a converter dispatch that turns saved forms back into text-related values, choosing
 * the conversion by an integer kind. The conversions covered are annotated text, locale lists,
 * link styles, packed ranges, intervals, text units, points and line height. Each case passes a
 * saved form in and casts the result to the type that kind should produce, so a wrong kind shows
 * up as a cast failure. The last test pins down which ill-formed saved forms throw rather than
 * restore.
 */
package app.auxiliary

import locales.LanguageLocales
import measures.Dimension
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import spans.Interval
import spans.MarkedText
import spans.PackedRange
import spans.StylingSet
import style.LineHeightSpec

class SavedTextRestoreTest {
    private fun restore(kind: Int, saved: Any?): Any? = ConverterDispatch(kind).invoke(saved)

    @Test
    fun savedAnnotatedTextComesBackWithItsRanges() {
        // The saved form is the text, then a list of ranges, each as item, start, end and tag.
        val text = restore(6, listOf("Hello world", listOf(listOf("bold", 0, 5, "style"), listOf("link", 6, 11, "url")))) as MarkedText

        assertEquals("Hello world", text.text)
        assertEquals(listOf("bold 0 5 style", "link 6 11 url"), text.ranges.map { "${it.item} ${it.start} ${it.end} ${it.tag}" })
        // Saved without ranges, the text has none.
        assertNull((restore(6, listOf("plain", false)) as MarkedText).ranges)
    }

    @Test
    fun savedListsAndPackedValues() {
        // A locale list keeps its order; an ill-formed tag still restores, as undetermined.
        val locales = restore(24, listOf("en-US", "fr", "en_US")) as LanguageLocales
        // The third tag, written with an underscore, is the ill-formed one and comes back as
        // "und".
        assertEquals(listOf("en-US", "fr", "und"), locales.locales.map { it.locale.toLanguageTag() })
        // Link styles: false or null slots give no style.
        val styles = restore(5, listOf("a", false, null, "d")) as StylingSet
        assertEquals(listOf("a", null, null, "d"), listOf(styles.style, styles.focusedStyle, styles.hoveredStyle, styles.pressedStyle).map { it?.saved })

        // Two ints pack as start in the high 32 bits and end in the low: 3 shl 32 or 7.
        assertEquals((3L shl 32) or 7L, (restore(12, listOf(3, 7)) as PackedRange).packedValue)
        // Kind 4 gives back a string rather than an object: the interval written as "[2, 9)".
        assertEquals("[2, 9)", restore(4, Interval(2, 9)))
        // A text unit of 16 sp, and the unspecified one.
        assertEquals((1L shl 32) or 16f.toRawBits().toLong(), (restore(21, listOf(16f, 1)) as Dimension).packedValue)
        assertEquals(Dimension.unspecifiedBits, (restore(21, false) as Dimension).packedValue)
        assertEquals(0x3F80000000000000L, (restore(23, listOf(1f, 0f)) as geometry.Point).packedValue)
        assertEquals(0x7FC000007FC00000L, (restore(23, false) as geometry.Point).packedValue)

        // The three saved items map in order to alignment, trim and mode.
        val lineHeight = restore(27, listOf(0.5f, 17, 1)) as LineHeightSpec
        assertEquals(listOf(0.5f, 17, 1), listOf(lineHeight.alignment, lineHeight.trim, lineHeight.mode))
    }

    @Test
    fun savedFormsThatCannotBeRestored() {
        // A null first item fails with a NullPointerException instead of restoring.
        assertThrows(NullPointerException::class.java) { restore(9, listOf(null, false)) }
        // A bare Double given to kind 11 fails its cast.
        assertThrows(ClassCastException::class.java) { restore(11, 0.5) }
    }
}
