/*
 * Key iterator over a PersistentTrieMap that allows removal during iteration. next records the key
 * it returns. remove then deletes that key from the map and, because the trie may have been
 * reshaped, rebuilds the cursor path from the new root down to the key that was up next.
 * expectedModCount is resynced after the iterator's own removals, so only changes made elsewhere
 * raise ConcurrentModificationException.
 */
package app.collections.trie

import app.shared.SharedFunctions
import velteno.Preconditions
import java.util.ConcurrentModificationException

open class TrieKeyIterator(@JvmField val map: PersistentTrieMap, nodes: Array<NodeCursor>) :
    BaseTrieIterator(map.node, nodes), MutableIterator<Any?> {

    @JvmField
    var lastKey: Any? = null

    @JvmField
    var canRemove: Boolean = false

    @JvmField
    var expectedModCount: Int = map.modCount

    fun resetPath(hash: Int, node: TrieNode, key: Any?, edge: Int) {
        // Each level moves the shift by five. Once the shift passes 30 (edge 7 gives 35), the node
        // is a collision node without a usable bitmap.
        val shift = edge * 5
        if (shift > 30) {
            // Collision node: scan its keys linearly
            val content = node.content
            nodes[edge].reset(content, content.size, 0)
            // Steps over key/value pairs two slots at a time; the loop relies on the key being
            // present in this node.
            while (true) {
                val cursor = nodes[edge]
                if (cursor.content[cursor.index] == key) {
                    break
                }
                nodes[edge].index += 2
            }
            index = edge
            return
        }
        val bit = 1 shl SharedFunctions.indexSegment(hash, shift)
        if (node.hasEntry(bit)) {
            val entryPosition = node.entryPosition(bit)
            nodes[edge].reset(node.content, Integer.bitCount(node.bitmap) * 2, entryPosition)
            index = edge
            return
        }
        val nodePosition = node.nodePosition(bit)
        val child = node.childAt(nodePosition)
        nodes[edge].reset(node.content, Integer.bitCount(node.bitmap) * 2, nodePosition)
        resetPath(hash, child, key, edge + 1)
    }

    final override fun next(): Any? {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (hasMore) {
            val cursor = nodes[index]
            // The key is read before super.next advances the cursors, so lastKey is exactly the
            // key being returned.
            lastKey = cursor.content[cursor.index]
            canRemove = true
            return super.next()
        }
        Preconditions.noSuchElement()
        return null
    }

    final override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        val hasMore = this.hasMore
        val map = this.map
        if (hasMore) {
            if (!hasMore) {
                Preconditions.noSuchElement()
                return
            }
            val cursor = nodes[index]
            // This is the key the next call will return. It is captured before the removal so the
            // path to it can be rebuilt in the new trie.
            val currentKey = cursor.content[cursor.index]
            map.remove(lastKey)
            resetPath(currentKey?.hashCode() ?: 0, map.node, currentKey, 0)
        } else {
            map.remove(lastKey)
        }
        lastKey = null
        canRemove = false
        expectedModCount = map.modCount
    }
}
