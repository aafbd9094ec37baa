/*
 * Checks the default and maxLines-limited text measurements against paragraphs laid out directly
 * with the same style and density. Each measurement is one Long, which unpack splits into a
 * whole-pixel width and height.
 */
package app.foundation

import fontfamily.FontFamilyResolverImpl
import uitext.TextAttributes
import uitext.ParagraphFactory
import uiunit.ConstraintsFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import unit.Density
import kotlin.math.ceil

class DefaultSizeTest {
    private val style = TextAttributes().also { it.fontSize = 14.3f }
    private val density = Density(1.5f)

    private fun paragraphSize(text: String, maxLines: Int): Pair<Int, Int> {
        val paragraph = ParagraphFactory.create(text, style, ConstraintsFactory.create(0, 0, 0, 0, 15), density, FontFamilyResolverImpl(), null, maxLines, 64)
        return ceil(paragraph.intrinsics.minIntrinsicWidth).toInt() to ceil(paragraph.height).toInt()
    }

    /**
     * The width sits in the high 32 bits and the height in the low 32, so 129 shl 32 or 26 unpacks
     * to 129 to 26.
     */
    private fun unpack(size: Long) = (size ushr 32).toInt() to size.toInt()

    @Test
    fun theDefaultSizeIsOneLineOfTenCapitalHsInWholePixels() {
        val size = unpack(MeasureHelper.measureDefaultText(style, density, FontFamilyResolverImpl()))

        assertEquals(paragraphSize("HHHHHHHHHH", 1), size)
        assertEquals(129 to 26, size)
    }

    @Test
    fun aGivenTextIsMeasuredUpToItsMaximumLines() {
        // Only the first two of the three lines are measured.
        assertEquals(paragraphSize("ab\nabcd", 2), unpack(MeasureHelper.measureText(style, density, FontFamilyResolverImpl(), "ab\nabcd\nabcdefgh", 2)))
    }
}
