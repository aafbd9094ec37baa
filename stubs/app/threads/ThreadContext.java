// Stand-in for Compose runtime's thread helpers: the empty per-thread map and the current thread's id.
package app.threads;

public final class ThreadContext {
    public static final ThreadLocalMap emptyMap = new ThreadLocalMap(new long[0], new Object[0]);

    private ThreadContext() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
