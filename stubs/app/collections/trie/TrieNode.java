// Stand-in for kotlinx.collections.immutable's hash trie node (TrieNode): one level of a persistent hash map.
package app.collections.trie;

import java.util.ArrayDeque;
import java.util.Objects;

import app.counter.DeltaCounter;
import app.owner.MutabilityOwnership;
import app.shared.SharedFunctions;

/**
 * content holds the key/value pairs of the slots set in bitmap, then one child node for each slot
 * set in nodeMap, both in slot order. Below shift 30 the hash is used up: such a node is a
 * collision node, whose content is only pairs. A node owned by the builder's ownership is changed
 * in place; any other is copied.
 */
public final class TrieNode {
    public static final TrieNode sentinel = new TrieNode(0, 0, new Object[0], null);

    public int bitmap;
    public int nodeMap;
    public Object[] content;
    private MutabilityOwnership owner;

    TrieNode(int bitmap, int nodeMap, Object[] content, MutabilityOwnership owner) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.content = content;
        this.owner = owner;
    }

    public boolean hasEntry(int bit) {
        return (bitmap & bit) != 0;
    }

    public int entryPosition(int bit) {
        return 2 * Integer.bitCount(bitmap & (bit - 1));
    }

    /**
     * In this stub, child nodes follow the pairs in slot order, while
     * kotlinx.collections.immutable keeps them at the end of the buffer in reverse slot order.
     */
    public int nodePosition(int bit) {
        return 2 * Integer.bitCount(bitmap) + Integer.bitCount(nodeMap & (bit - 1));
    }

    public TrieNode childAt(int position) {
        return (TrieNode) content[position];
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return find(hash, shift, key) != null;
    }

    public Object get(int hash, int shift, Object key) {
        Object[] pair = find(hash, shift, key);
        return pair == null ? null : pair[1];
    }

    /** Returns {key, value} of the key's entry, or null when the key is absent. */
    private Object[] find(int hash, int shift, Object key) {
        if (shift > 30) {
            int position = collisionPosition(key);
            return position == -1 ? null : new Object[]{key, content[position + 1]};
        }
        int bit = 1 << SharedFunctions.indexSegment(hash, shift);
        if (hasEntry(bit)) {
            int position = entryPosition(bit);
            return Objects.equals(key, content[position]) ? new Object[]{key, content[position + 1]} : null;
        }
        if ((nodeMap & bit) != 0) {
            return childAt(nodePosition(bit)).find(hash, shift + 5, key);
        }
        return null;
    }

    private int collisionPosition(Object key) {
        for (int i = 0; i < content.length; i += 2) {
            if (Objects.equals(key, content[i])) return i;
        }
        return -1;
    }

    /** Puts the entry; the old value goes to map.lastValue and a new key grows the map by one. */
    public TrieNode mutablePut(int hash, Object key, Object value, int shift, PersistentTrieMap map) {
        DeltaCounter added = new DeltaCounter();
        TrieNode result = put(hash, key, value, shift, map, added);
        if (added.count != 0) {
            map.updateSize(map.entryCount + 1);
        }
        return result;
    }

    /** Puts every entry of other; counter counts the keys that were already present. */
    public TrieNode mutablePutAll(TrieNode other, int shift, DeltaCounter counter, PersistentTrieMap map) {
        DeltaCounter added = new DeltaCounter();
        int seen = 0;
        TrieNode result = this;
        ArrayDeque<TrieNode> pending = new ArrayDeque<>();
        pending.push(other);
        while (!pending.isEmpty()) {
            TrieNode node = pending.pop();
            int pairsEnd = node.content.length - Integer.bitCount(node.nodeMap);
            for (int i = 0; i < pairsEnd; i += 2) {
                Object key = node.content[i];
                result = result.put(key == null ? 0 : key.hashCode(), key, node.content[i + 1], shift, map, added);
                seen++;
            }
            for (int i = pairsEnd; i < node.content.length; i++) {
                pending.push(node.childAt(i));
            }
        }
        counter.count += seen - added.count;
        return result;
    }

    public TrieNode mutableRemove(int hash, Object key, int shift, PersistentTrieMap map) {
        return remove(hash, key, false, null, shift, map);
    }

    public TrieNode mutableRemoveEntry(int hash, Object key, Object value, int shift, PersistentTrieMap map) {
        return remove(hash, key, true, value, shift, map);
    }

    private TrieNode put(int hash, Object key, Object value, int shift, PersistentTrieMap map, DeltaCounter added) {
        MutabilityOwnership ownership = map.ownership;
        if (shift > 30) {
            int position = collisionPosition(key);
            if (position != -1) return replaceValue(position, value, map);
            added.count++;
            return update(bitmap, nodeMap, withPair(content, content.length, key, value), ownership);
        }
        int bit = 1 << SharedFunctions.indexSegment(hash, shift);
        if (hasEntry(bit)) {
            int position = entryPosition(bit);
            Object oldKey = content[position];
            // This stub still writes a value identical to the stored one, and copies the node when
            // it is not owned, while kotlinx.collections.immutable returns the node unchanged in
            // that case.
            if (Objects.equals(key, oldKey)) return replaceValue(position, value, map);
            added.count++;
            // The two keys share this slot: the entry moves down into a new child holding both.
            TrieNode child = pair(oldKey == null ? 0 : oldKey.hashCode(), oldKey, content[position + 1], hash, key, value,
                    shift + 5, ownership);
            int childPosition = nodePosition(bit) - 2;
            Object[] updated = new Object[content.length - 1];
            System.arraycopy(content, 0, updated, 0, position);
            System.arraycopy(content, position + 2, updated, position, childPosition - position);
            updated[childPosition] = child;
            System.arraycopy(content, childPosition + 2, updated, childPosition + 1, content.length - childPosition - 2);
            return update(bitmap ^ bit, nodeMap | bit, updated, ownership);
        }
        if ((nodeMap & bit) != 0) {
            int position = nodePosition(bit);
            TrieNode child = childAt(position);
            TrieNode updated = child.put(hash, key, value, shift + 5, map, added);
            return updated == child ? this : replaceSlot(position, updated, ownership);
        }
        added.count++;
        return update(bitmap | bit, nodeMap, withPair(content, entryPosition(bit), key, value), ownership);
    }

    private static TrieNode pair(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift,
                                 MutabilityOwnership ownership) {
        if (shift > 30) {
            return new TrieNode(0, 0, new Object[]{key1, value1, key2, value2}, ownership);
        }
        int slot1 = SharedFunctions.indexSegment(hash1, shift);
        int slot2 = SharedFunctions.indexSegment(hash2, shift);
        if (slot1 == slot2) {
            TrieNode child = pair(hash1, key1, value1, hash2, key2, value2, shift + 5, ownership);
            return new TrieNode(0, 1 << slot1, new Object[]{child}, ownership);
        }
        Object[] pairs = slot1 < slot2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
        return new TrieNode((1 << slot1) | (1 << slot2), 0, pairs, ownership);
    }

    /** Returns the node without the entry, or null when nothing is left in it. */
    private TrieNode remove(int hash, Object key, boolean matchValue, Object value, int shift, PersistentTrieMap map) {
        int bit = 0;
        int position;
        if (shift > 30) {
            position = collisionPosition(key);
            if (position == -1) return this;
        } else {
            bit = 1 << SharedFunctions.indexSegment(hash, shift);
            if ((nodeMap & bit) != 0) {
                int childPosition = nodePosition(bit);
                TrieNode child = childAt(childPosition);
                TrieNode updated = child.remove(hash, key, matchValue, value, shift + 5, map);
                if (updated == child) return this;
                // In this stub, a child left with a single pair stays a child, while
                // kotlinx.collections.immutable moves that pair up into this node.
                if (updated != null) return replaceSlot(childPosition, updated, map.ownership);
                if (content.length == 1) return null;
                return update(bitmap, nodeMap ^ bit, without(content, childPosition, 1), map.ownership);
            }
            if (!hasEntry(bit)) return this;
            position = entryPosition(bit);
            if (!Objects.equals(key, content[position])) return this;
        }
        if (matchValue && !Objects.equals(value, content[position + 1])) return this;
        map.lastValue = content[position + 1];
        map.updateSize(map.entryCount - 1);
        if (content.length == 2) return null;
        return update(bitmap ^ bit, nodeMap, without(content, position, 2), map.ownership);
    }

    private TrieNode replaceValue(int position, Object value, PersistentTrieMap map) {
        map.lastValue = content[position + 1];
        if (owner == map.ownership) {
            content[position + 1] = value;
            return this;
        }
        Object[] updated = content.clone();
        updated[position + 1] = value;
        return new TrieNode(bitmap, nodeMap, updated, map.ownership);
    }

    private TrieNode replaceSlot(int position, TrieNode child, MutabilityOwnership ownership) {
        if (owner == ownership) {
            content[position] = child;
            return this;
        }
        Object[] updated = content.clone();
        updated[position] = child;
        return new TrieNode(bitmap, nodeMap, updated, ownership);
    }

    private TrieNode update(int bitmap, int nodeMap, Object[] content, MutabilityOwnership ownership) {
        if (owner != ownership) return new TrieNode(bitmap, nodeMap, content, ownership);
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.content = content;
        return this;
    }

    private static Object[] withPair(Object[] content, int position, Object key, Object value) {
        Object[] updated = new Object[content.length + 2];
        System.arraycopy(content, 0, updated, 0, position);
        updated[position] = key;
        updated[position + 1] = value;
        System.arraycopy(content, position, updated, position + 2, content.length - position);
        return updated;
    }

    private static Object[] without(Object[] content, int position, int count) {
        Object[] updated = new Object[content.length - count];
        System.arraycopy(content, 0, updated, 0, position);
        System.arraycopy(content, position + count, updated, position, content.length - position - count);
        return updated;
    }
}
