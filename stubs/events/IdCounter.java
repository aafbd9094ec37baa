// Stand-in for Compose runtime's global snapshot write observers, and the counter of ids under the same lock.
package events;

public final class IdCounter {
    public static final Object lock = new Object();
    public static final java.util.List<Object> listeners = new java.util.ArrayList<>();
    public static long nextId = 1;
}
