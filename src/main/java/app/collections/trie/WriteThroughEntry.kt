/*
 * Entry handed out during iteration whose setValue writes through to the backing map. It always
 * updates its own value, but puts into the map only while the key is still present. After the put,
 * it re-seats the parent's key iterator on the key that iterator was at and resyncs
 * expectedModCount, so the iterator's own write does not trip its modification check.
 */
package app.collections.trie

import velteno.Preconditions

class WriteThroughEntry(
    @JvmField val parentIterator: TrieEntryIterator,
    key: Any?,
    @JvmField var currentValue: Any?
) : ImmutableEntry(0, key, currentValue), MutableMap.MutableEntry<Any?, Any?> {

    override val value: Any?
        get() = currentValue

    override fun setValue(newValue: Any?): Any? {
        val oldValue = currentValue
        currentValue = newValue
        val iterator = parentIterator.baseIterator
        val map = iterator.map
        val key = entryKey
        // If the key was removed in the meantime, only this entry's copy of the value changes.
        if (!map.containsKey(key)) {
            return oldValue
        }
        val hasMore = iterator.hasMore
        if (hasMore) {
            if (!hasMore) {
                Preconditions.noSuchElement()
                return null
            }
            val cursor = iterator.nodes[iterator.index]
            val currentKey = cursor.content[cursor.index]
            map.put(key, newValue)
            // Re-position the iterator on the key it was at before the write
            iterator.resetPath(currentKey?.hashCode() ?: 0, map.node, currentKey, 0)
        } else {
            map.put(key, newValue)
        }
        iterator.expectedModCount = map.modCount
        return oldValue
    }
}
