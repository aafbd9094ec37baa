// Stand-in for androidx.collection's MutableIntSet: ids in ScatterSet layout, groups of 8 metadata bytes below 128 when taken.
package capture;

import java.util.Arrays;

public final class IdSet {
    static final long EMPTY = 0x8080808080808080L;
    public int[] elements = new int[8];
    public long[] metadata = {EMPTY, EMPTY};

    public boolean contains(int id) {
        for (int i = 0; i < elements.length - 1; i++) {
            if (taken(i) && elements[i] == id) return true;
        }
        return false;
    }

    public void add(int id) {
        if (contains(id)) return;
        for (int i = 0; i < elements.length - 1; i++) {
            if (!taken(i)) {
                elements[i] = id;
                metadata[i >> 3] &= ~(0xFFL << ((i & 7) * 8));
                return;
            }
        }
        int[] oldElements = elements;
        long[] oldMetadata = metadata;
        elements = new int[oldElements.length * 2];
        metadata = new long[oldElements.length / 4 + 1];
        Arrays.fill(metadata, EMPTY);
        for (int i = 0; i < oldElements.length - 1; i++) {
            if (((oldMetadata[i >> 3] >> ((i & 7) * 8)) & 0xFFL) < 128L) add(oldElements[i]);
        }
        add(id);
    }

    public void remove(int id) {
        for (int i = 0; i < elements.length - 1; i++) {
            // A removed slot goes back to empty here, whereas MutableIntSet marks it deleted so
            // that lookups keep probing past it.
            if (taken(i) && elements[i] == id) metadata[i >> 3] |= 0x80L << ((i & 7) * 8);
        }
    }

    private boolean taken(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) * 8)) & 0xFFL) < 128L;
    }
}
