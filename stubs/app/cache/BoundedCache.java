// Stand-in for androidx.collection's LruCache: at most maxSize entries, the least recently used evicted first.
package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BoundedCache {
    private final int maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    /**
     * This stub does not check maxSize, while androidx.collection's LruCache throws
     * IllegalArgumentException when it is zero or less.
     */
    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /** The value for key, created on a miss. */
    public final synchronized Object get(Object key) {
        Object value = entries.get(key);
        if (value == null) {
            value = create(key);
            entries.put(key, value);
            trimTo(maxSize);
        }
        return value;
    }

    public final synchronized int size() {
        return entries.size();
    }

    public final synchronized void evictAll() {
        trimTo(0);
    }

    private void trimTo(int size) {
        Iterator<Map.Entry<Object, Object>> eldest = entries.entrySet().iterator();
        while (entries.size() > size) {
            Map.Entry<Object, Object> entry = eldest.next();
            eldest.remove();
            entryRemoved(entry.getKey(), entry.getValue(), null);
        }
    }

    public abstract Object create(Object key);

    /** Called for an entry that left the cache: its key, its value and the value that replaced it, if any. */
    public abstract void entryRemoved(Object key, Object oldValue, Object newValue);
}
