// Stand-in for Compose UI's conversion of an IntRect to an Android Rect.
package uigraphics

import uiunit.IntRect
import kotlin.math.roundToLong

object GraphicsHelpers {
    @JvmStatic
    fun toAndroidRect(rect: IntRect): android.graphics.Rect = android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom)

    /** Color(argb): the 32-bit ARGB colour in the high 32 bits. */
    @JvmStatic
    fun color(argb: Int): Long = argb.toLong() shl 32

    /** Color lerp: each ARGB channel (the high 32 bits) of start moved towards stop by fraction. */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long {
        // Blends the ARGB channels directly, unlike Compose's Color lerp, which interpolates in
        // the Oklab colour space.
        var result = start and 0xffffffffL
        for (shift in 32..56 step 8) {
            val a = (start shr shift) and 0xff
            val b = (stop shr shift) and 0xff
            result = result or ((a + (b - a) * fraction).roundToLong().coerceIn(0L, 255L) shl shift)
        }
        return result
    }
}
