/*
 * Holds two horizontal alignments, both set to the library default, and gives the class value
 * semantics. Equality compares both alignments, and the hash combines their bias values. toString
 * always reports alwaysMinimize as false.
 */
package app.compose

import ui.AlignmentValues
import ui.HorizontalAlignment
import util.Helpers

// ── Attached alignment ───────────────────────────────────────────────

class AttachedAlignment {
    @JvmField val minimizedAlignment: HorizontalAlignment = AlignmentValues.defaultHorizontal
    @JvmField val expandedAlignment: HorizontalAlignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AttachedAlignment) {
                if (minimizedAlignment == other.minimizedAlignment && expandedAlignment == other.expandedAlignment) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The seed is the hash of a constant false multiplied by 31. The minimized bias is then
        // mixed into it, and the expanded bias hash is added last.
        val seed = false.hashCode() * 31
        val partial = Helpers.hashWithFloat(minimizedAlignment.bias, seed, 31)
        return expandedAlignment.bias.hashCode() + partial
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=" + minimizedAlignment + ", expandedAlignment=" +
            expandedAlignment + ")"
}
