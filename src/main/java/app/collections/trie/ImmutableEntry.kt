/*
 * Map entry holding a key and a value. Kind 0 gives it the Map.Entry rules for equality, hash code
 * and text, while any other kind keeps the default Object behaviour.
 */
package app.collections.trie

open class ImmutableEntry(
    @JvmField val kind: Int,
    @JvmField val entryKey: Any?,
    @JvmField val entryValue: Any?
) : Map.Entry<Any?, Any?> {

    final override val key: Any?
        get() = entryKey

    override val value: Any?
        get() = entryValue

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                // Compares through the value getter, so a subclass that overrides value is
                // compared on its current value rather than the one given at construction.
                val entry = other as? Map.Entry<*, *>
                entry != null && entry.key == entryKey && entry.value == value
            }

            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            0 -> (entryKey?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "$entryKey=$value"
            else -> super.toString()
        }
    }
}
