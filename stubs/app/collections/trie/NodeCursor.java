// Stand-in for kotlinx.collections.immutable's per-level trie node iterators (keys, values or write-through entries).
package app.collections.trie;

/** Walks the key/value pairs of one node's content; kind 0 gives keys, 1 values, 2 write-through entries. */
public final class NodeCursor {
    public Object[] content = TrieNode.sentinel.content;
    public int size;
    public int index;
    private final int kind;
    private final TrieEntryIterator parent;

    public NodeCursor(int kind, TrieEntryIterator parent) {
        this.kind = kind;
        this.parent = parent;
    }

    /** One cursor for each of the 7 levels that use hash bits and one for the collision level. */
    static NodeCursor[] levels(int kind, TrieEntryIterator parent) {
        NodeCursor[] cursors = new NodeCursor[8];
        for (int i = 0; i < cursors.length; i++) {
            cursors[i] = new NodeCursor(kind, parent);
        }
        return cursors;
    }

    public void reset(Object[] content, int size, int index) {
        this.content = content;
        this.size = size;
        this.index = index;
    }

    public Object next() {
        Object key = content[index];
        Object value = content[index + 1];
        index += 2;
        switch (kind) {
            case 0:
                return key;
            case 1:
                return value;
            default:
                return new WriteThroughEntry(parent, key, value);
        }
    }
}
