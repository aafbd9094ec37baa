// Stand-in for kotlinx.collections.immutable's PersistentHashMap: a read-only map over a trie root and its size.
package app.collections.trie;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class MapBuilder extends AbstractMap<Object, Object> {
    public final TrieNode node;
    private final int size;

    public MapBuilder(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(Object key) {
        return node.get(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        // Read through a builder of its own, behind a read-only view.
        return Collections.unmodifiableMap(new PersistentTrieMap(this)).entrySet();
    }
}
