/*
 * Bounded cache of prepared statements keyed by SQL text. It overrides two BoundedCache hooks.
 * create prepares a statement on the connection's delegate for a key. entryRemoved closes the
 * statement being dropped and rethrows any failure unchanged through sneakyThrow.
 */
package app.coroutine;

import app.cache.BoundedCache;

import app.db.Disposable;

/**
 * Statement cache built with 25 passed to BoundedCache. A miss prepares the SQL text on connection's
 * delegate.
 */
public final class StatementCache extends BoundedCache {
    public final CachedConnection connection;

    public StatementCache(CachedConnection connection) {
        super(25);
        this.connection = connection;
    }

    @Override
    public final Object create(Object name) {
        String str = (String) name;
        // Keys must be Strings or the cast throws ClassCastException.
        return this.connection.delegate.prepare(str);
    }

    @Override
    public final void entryRemoved(Object name, Object parameters, Object dependencies) {
        try {
            String str = (String) name;
            AutoCloseable c = (Disposable) parameters;
            Disposable t = (Disposable) dependencies;
            // Only the evicted statement is closed. Without this, statements dropped from the
            // cache would stay open.
            c.close();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception, checked or
        // not, leaves a method that declares none.
        throw (T) thrown;
    }

}
