/*
 * Adapter that presents either a PassthroughConnection or a PooledConnection through one accessor.
 * Both getScope and usePrepared switch on the fixed type, cast scope and forward to the matching
 * connection's field or method.
 */
package app.coroutine;

import functions.Function1;

import app.db.DbConnection;

import app.lambda.ResumeHandler;

import app.pool.StatementScope;

/**
 * Type 0 expects a PassthroughConnection and any other type a PooledConnection. A mismatched scope
 * fails with ClassCastException on first use.
 */
public final class CursorHolder implements RawConnectionAccessor, StatementScope {
    public final int type;
    public final Object scope;

    public CursorHolder(int type, Object scope) {
        this.type = type;
        this.scope = scope;
    }

    @Override
    public final DbConnection getScope() {
        switch (this.type) {
            // Returns the wrapped connection's existing DbConnection field and opens nothing new.
            case 0: return ((PassthroughConnection) scope).connection;
            default: return ((PooledConnection) scope).connection;
        }
    }

    @Override
    public final Object usePrepared(String stmtKey, Function1 block, ResumeHandler completion) {
        switch (this.type) {
            // The completion handler is passed through unchanged, and whatever the target's
            // usePrepared returns is returned as is.
            case 0: return ((PassthroughConnection) scope).usePrepared(stmtKey, block, completion);
            default: return ((PooledConnection) scope).usePrepared(stmtKey, block, completion);
        }
    }

}
