/*
 * Coroutine context element that carries the connection scope opened by
 * PassthroughConnectionPool.execute. The pool adds it with JobUtils.withContext, and nested
 * execute calls find it again through marker so they reuse the same PassthroughConnection. The
 * context operations follow the single-element pattern: fold applies its operation once, getKey
 * returns marker, and plus, minusKey and get delegate to shared helpers with this element.
 */
package app.coroutine;

import app.keys.IndexedKey;

import coroutines.ContextElementOwner;

import coroutines.ContextKey;

import coroutines.CoroutineContext;

import functions.Function2;

import coroutines.ContextSupport;

import app.elements.ContextElementDefaults;

public final class ConnectionElement implements ContextElementOwner {
    /**
     * One key shared by every instance, so a context holds at most one ConnectionElement and lookups by
     * marker find it.
     */
    public static final IndexedKey marker;

    static {
                marker = new IndexedKey(15, false);
    }

    /**
     * Scope already open for this coroutine. Nested execute calls reuse it instead of opening
     * another.
     */
    public final PassthroughConnection connection;

    public ConnectionElement(PassthroughConnection connection) {
                this.connection = connection;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return marker;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextSupport.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public final ContextElementOwner get(ContextKey key) {
        // execute casts whatever get returns for marker to ConnectionElement, so a lookup by that
        // key must yield an instance of this class or null.
        return ContextElementDefaults.get(this, key);
    }

}
