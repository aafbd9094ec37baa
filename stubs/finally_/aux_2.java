// Stand-in for androidx.collection's MutableScatterMap as its callers write it: open addressing over keys (break__3) and values (case__3).
package finally_;

public final class aux_2 {
    public Object[] break__3;
    public Object[] case__3;

    public aux_2(int capacity) {
        break__3 = new Object[Math.max(2, capacity * 2)];
        case__3 = new Object[break__3.length];
    }

    /** The key's slot; for a key not present, the inverse of the free slot where it goes (the caller writes it there). */
    public int else__3(Object key) {
        if (size() * 2 >= break__3.length) {
            grow();
        }
        int slot = Math.floorMod(key.hashCode(), break__3.length);
        while (break__3[slot] != null) {
            if (break__3[slot].equals(key)) {
                return slot;
            }
            slot = (slot + 1) % break__3.length;
        }
        return ~slot;
    }

    /** The value under key, or null. */
    public Object get(Object key) {
        int slot = else__3(key);
        return slot < 0 ? null : case__3[slot];
    }

    public int size() {
        int size = 0;
        for (Object key : break__3) {
            if (key != null) {
                size++;
            }
        }
        return size;
    }

    private void grow() {
        Object[] keys = break__3;
        Object[] values = case__3;
        break__3 = new Object[keys.length * 2];
        case__3 = new Object[keys.length * 2];
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] != null) {
                int slot = ~else__3(keys[i]);
                break__3[slot] = keys[i];
                case__3[slot] = values[i];
            }
        }
    }
}
