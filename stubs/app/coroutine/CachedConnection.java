// Stand-in for the driver connection with a prepared-statement cache: statements are taken from the cache, and closing one only resets it.
package app.coroutine;

import app.db.DbConnection;
import app.db.Disposable;

public final class CachedConnection implements DbConnection {
    public final DbConnection delegate;
    public final StatementCache statements = new StatementCache(this);

    public CachedConnection(DbConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public Disposable prepare(String sql) {
        return new StatementWrapper((Disposable) statements.get(sql));
    }

    @Override
    public void close() {
        statements.evictAll();
        delegate.close();
    }
}
