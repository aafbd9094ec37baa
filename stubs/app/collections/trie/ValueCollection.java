// Stand-in for kotlinx.collections.immutable's builder values collection.
package app.collections.trie;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ValueCollection extends AbstractCollection<Object> {
    private final PersistentTrieMap map;

    public ValueCollection(int kind, PersistentTrieMap map) {
        this.map = map;
    }

    @Override
    public Iterator<Object> iterator() {
        return new TrieKeyIterator(map, NodeCursor.levels(1, null));
    }

    @Override
    public int size() {
        return map.size();
    }
}
