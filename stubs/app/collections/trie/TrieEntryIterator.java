// Stand-in for kotlinx.collections.immutable's builder entries iterator: write-through entries over the builder's key iterator.
package app.collections.trie;

import java.util.Iterator;

public final class TrieEntryIterator implements Iterator<Object> {
    public final TrieKeyIterator baseIterator;

    public TrieEntryIterator(PersistentTrieMap map) {
        this.baseIterator = new TrieKeyIterator(map, NodeCursor.levels(2, this));
    }

    @Override
    public boolean hasNext() {
        return baseIterator.hasNext();
    }

    @Override
    public Object next() {
        return baseIterator.next();
    }

    @Override
    public void remove() {
        baseIterator.remove();
    }
}
