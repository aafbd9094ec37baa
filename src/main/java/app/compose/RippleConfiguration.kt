/*
 * Wraps one color, the library default, with value semantics. Equality defers to Colors.sameColor,
 * the hash is the color hash times 31, and toString always reports rippleAlpha as null.
 */
package app.compose

import graphics.Colors

class RippleConfiguration {
    @JvmField val color: Long = Colors.defaultColor

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is RippleConfiguration) {
                val otherColor = other.color
                if (Colors.sameColor(color, otherColor)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = color.hashCode() * 31

    override fun toString(): String =
        "RippleConfiguration(color=" + Colors.describe(color) + ", rippleAlpha=null)"
}
