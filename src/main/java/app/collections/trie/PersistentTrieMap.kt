/*
 * Mutable map backed by a hash trie: node is the live root, entryCount is the size, and root is
 * the last MapBuilder snapshot handed out. Writes replace node with the result of the node's
 * mutable operations, passing this map along. put and remove return whatever lastValue holds
 * afterwards, and remove(key, value) judges success by whether entryCount changed. modCount rises
 * on each size update, and iterators compare against it.
 */
package app.collections.trie

import app.counter.DeltaCounter
import app.owner.MutabilityOwnership

@Suppress("UNCHECKED_CAST")
open class PersistentTrieMap(@JvmField var root: MapBuilder) : java.util.AbstractMap<Any?, Any?>(), MutableMap<Any?, Any?> {

    @JvmField
    var lastValue: Any? = null

    @JvmField
    var modCount: Int = 0

    @JvmField
    var ownership: MutabilityOwnership = MutabilityOwnership(26, false)

    @JvmField
    var node: TrieNode = root.node

    @JvmField
    var entryCount: Int = root.size

    /**
     * Returns root as is while node has not changed since it was taken. Otherwise ownership gets a
     * new MutabilityOwnership before the current node is wrapped in a new MapBuilder.
     */
    open fun snapshot(): MapBuilder {
        var current = root
        if (node !== current.node) {
            ownership = MutabilityOwnership(26, false)
            current = MapBuilder(node, entryCount)
        }
        root = current
        return current
    }

    fun updateSize(value: Int) {
        // modCount moves with every size update, so iterators that captured it can detect
        // structural changes made outside them.
        entryCount = value
        modCount++
    }

    final override fun clear() {
        node = TrieNode.sentinel
        updateSize(0)
    }

    override fun containsKey(key: Any?): Boolean {
        return node.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    /**
     * Each access builds a new view bound to this map; kind 0 here serves entries and kind 1
     * serves keys.
     */
    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = TrieEntrySet(0, this) as MutableSet<MutableMap.MutableEntry<Any?, Any?>>

    override fun get(key: Any?): Any? {
        return node.get(key?.hashCode() ?: 0, 0, key)
    }

    final override val keys: MutableSet<Any?>
        get() = TrieEntrySet(1, this) as MutableSet<Any?>

    final override fun put(key: Any?, value: Any?): Any? {
        lastValue = null
        node = node.mutablePut(key?.hashCode() ?: 0, key, value, 0, this)
        return lastValue
    }

    final override fun putAll(from: Map<out Any?, Any?>) {
        // Fast path for sources that share the trie layout; a PersistentTrieMap source is first
        // frozen into a MapBuilder by snapshot.
        val builder = (from as? MapBuilder) ?: (from as? PersistentTrieMap)?.snapshot()
        if (builder != null) {
            val counter = DeltaCounter()
            counter.count = 0
            val old = entryCount
            node = node.mutablePutAll(builder.node, 0, counter, this)
            // The formula subtracts counter.count, the number of duplicates reported by the merge.
            // For example, old 5, builder size 3 and one shared key give 3 + 5 - 1 = 7.
            val updatedSize = builder.size + old - counter.count
            // Skipping updateSize when the size is unchanged leaves modCount alone, so open
            // iterators stay valid.
            if (old != updatedSize) {
                updateSize(updatedSize)
            }
            return
        }
        super.putAll(from)
    }

    final override fun remove(key: Any?, value: Any?): Boolean {
        val old = entryCount
        // A null result from the node means the trie emptied, so the root falls back to the
        // sentinel.
        node = node.mutableRemoveEntry(key?.hashCode() ?: 0, key, value, 0, this) ?: TrieNode.sentinel
        return old != entryCount
    }

    final override val size: Int
        get() = entryCount

    final override val values: MutableCollection<Any?>
        get() = ValueCollection(0, this) as MutableCollection<Any?>

    override fun remove(key: Any?): Any? {
        lastValue = null
        node = node.mutableRemove(key?.hashCode() ?: 0, key, 0, this) ?: TrieNode.sentinel
        return lastValue
    }
}
