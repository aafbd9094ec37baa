// Stand-in for androidx.collection's MutableScatterMap as its callers write it: open addressing over keys and values.
package mutablecollections;

public final class MutableScatterMap {
    public Object[] keys;
    public Object[] values;

    public MutableScatterMap(int capacity) {
        keys = new Object[Math.max(2, capacity * 2)];
        values = new Object[keys.length];
    }

    /** The key's slot; for a key not present, the inverse of the free slot where it goes (the caller writes it there). */
    public int findInsertIndex(Object key) {
        if (size() * 2 >= keys.length) {
            grow();
        }
        // A null key throws here, where androidx's ScatterMap accepts null keys.
        int slot = Math.floorMod(key.hashCode(), keys.length);
        while (keys[slot] != null) {
            if (keys[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) % keys.length;
        }
        return ~slot;
    }

    /** The value under key, or null. */
    public Object get(Object key) {
        // Unlike androidx's get, this lookup can grow the table, since findInsertIndex does.
        int slot = findInsertIndex(key);
        return slot < 0 ? null : values[slot];
    }

    public int size() {
        int size = 0;
        for (Object key : keys) {
            if (key != null) {
                size++;
            }
        }
        return size;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        keys = new Object[oldKeys.length * 2];
        values = new Object[oldKeys.length * 2];
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                int slot = ~findInsertIndex(oldKeys[i]);
                keys[slot] = oldKeys[i];
                values[slot] = oldValues[i];
            }
        }
    }
}
