// Stand-in for Compose UI's conversion of an IntRect to an Android Rect.
package PRN

import Com6.lpt8

object aux_2 {
    @JvmStatic
    fun null__3(rect: lpt8): android.graphics.Rect = android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom)

    /** Color(argb): the 32-bit ARGB colour in the high 32 bits. */
    @JvmStatic
    fun case__3(argb: Int): Long = argb.toLong() shl 32
}
