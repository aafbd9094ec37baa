// Stand-in for Compose UI's ResourceIdCache: the resolved TypedValue of each resource id, in an int-keyed map.
package caching;

public final class ResourceIdCache {
    public final Slots cache = new Slots();

    /** An int-keyed map with open key and value arrays, as MutableIntObjectMap has them. */
    public static final class Slots {
        public int[] keys = new int[8];
        public Object[] values = new Object[8];
        private int size;

        /**
         * Keys sit in insertion order and are found by a linear scan, whereas MutableIntObjectMap
         * places them by hash.
         */
        public Object get(int key) {
            for (int i = 0; i < size; i++) {
                if (keys[i] == key) return values[i];
            }
            return null;
        }

        /** The slot of key; a key without one gets the next free slot, the arrays growing as needed. */
        public int indexOf(int key) {
            for (int i = 0; i < size; i++) {
                if (keys[i] == key) return i;
            }
            if (size == keys.length) {
                keys = java.util.Arrays.copyOf(keys, size * 2);
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            keys[size] = key;
            return size++;
        }
    }
}
