// Stand-in for Compose runtime's SnapshotThreadLocal map: thread ids kept sorted, with a value each; withValue gives a new map.
package app.threads;

import java.util.Arrays;

public final class ThreadLocalMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadLocalMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /** The index of the thread id, or a negative number when it has no slot. */
    public int find(long threadId) {
        return Arrays.binarySearch(keys, threadId);
    }

    public ThreadLocalMap withValue(long threadId, Object value) {
        int at = -(find(threadId) + 1);
        long[] k = new long[keys.length + 1];
        Object[] v = new Object[keys.length + 1];
        System.arraycopy(keys, 0, k, 0, at);
        System.arraycopy(values, 0, v, 0, at);
        k[at] = threadId;
        v[at] = value;
        System.arraycopy(keys, at, k, at + 1, keys.length - at);
        System.arraycopy(values, at, v, at + 1, keys.length - at);
        return new ThreadLocalMap(k, v);
    }
}
