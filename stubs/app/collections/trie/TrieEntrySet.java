// Stand-in for kotlinx.collections.immutable's builder entry and key sets: kind 0 entries, 1 keys.
package app.collections.trie;

import java.util.AbstractSet;
import java.util.Iterator;

public final class TrieEntrySet extends AbstractSet<Object> {
    private final int kind;
    private final PersistentTrieMap map;

    public TrieEntrySet(int kind, PersistentTrieMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return kind == 0 ? new TrieEntryIterator(map) : new TrieKeyIterator(map, NodeCursor.levels(0, null));
    }

    @Override
    public int size() {
        return map.size();
    }
}
