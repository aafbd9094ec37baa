/*
 * Walks every key/value slot of a hash trie depth first, keeping one NodeCursor per level in nodes
 * and the current level in index. The constructor puts the first cursor on the root and calls
 * advance. advance descends through child nodes until some cursor has an unread entry; when every
 * level runs out, it clears hasMore instead. next reads from nodes[index] and then calls advance,
 * so hasMore is already settled before the caller asks again.
 */
package app.collections.trie

import velteno.Preconditions

abstract class BaseTrieIterator(node: TrieNode, @JvmField val nodes: Array<NodeCursor>) : Iterator<Any?> {

    @JvmField
    var hasMore: Boolean = true

    @JvmField
    var index: Int = 0

    init {
        // A cursor's size is twice the bitmap's bit count, which covers the key/value pairs;
        // content slots past it hold child nodes. For example, a bitmap with three bits set gives
        // size 6.
        nodes[0].reset(node.content, Integer.bitCount(node.bitmap) * 2, 0)
        index = 0
        advance()
    }

    fun advance() {
        var idx = index
        val cursor = nodes[idx]
        if (cursor.index < cursor.size) {
            return
        }
        // Climbs toward the root. Each level first tries its next child; failing that, the
        // parent's index is bumped and this level is reset to the empty sentinel. Dropping below
        // level 0 means nothing is left.
        while (idx > -1) {
            var found = findNextIndex(idx)
            if (found == -1) {
                val current = nodes[idx]
                if (current.index < current.content.size) {
                    current.index++
                    found = findNextIndex(idx)
                }
            }
            if (found != -1) {
                index = found
                return
            }
            if (idx > 0) {
                nodes[idx - 1].index++
            }
            nodes[idx].reset(TrieNode.sentinel.content, 0, 0)
            idx--
        }
        hasMore = false
    }

    fun findNextIndex(i: Int): Int {
        val cursor = nodes[i]
        val position = cursor.index
        if (position < cursor.size) {
            return i
        }
        val content = cursor.content
        if (position < content.size) {
            val child = content[position] as TrieNode
            // The deepest level holds collision nodes, which have no bitmap
            if (i == 6) {
                val childContent = child.content
                nodes[i + 1].reset(childContent, childContent.size, 0)
            } else {
                nodes[i + 1].reset(child.content, Integer.bitCount(child.bitmap) * 2, 0)
            }
            return findNextIndex(i + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): Any? {
        if (hasMore) {
            val result = nodes[index].next()
            advance()
            return result
        }
        Preconditions.noSuchElement()
        return null
    }
}
