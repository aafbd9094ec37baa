/*
 * Coroutine context element that pairs a caller-supplied key with a PooledConnection. fold hands
 * the accumulator and this element to the operation exactly once. plus, minusKey and get delegate
 * to shared helpers, passing this element along with the given key or context.
 */
package app.coroutine;

import coroutines.ContextElementOwner;

import coroutines.ContextKey;

import coroutines.CoroutineContext;

import coroutines.ContextSupport;

import app.elements.ContextElementDefaults;

import functions.Function2;

/**
 * Coroutine context element whose key is set per instance, unlike ConnectionElement, which shares one
 * static key across all instances.
 */
public final class KeyedValue implements ContextElementOwner {
    public final ContextKey key;
    public final PooledConnection value;

    /**
     * The key given here is the one getKey reports for this element, so callers must look it up
     * with the same key.
     */
    public KeyedValue(ContextKey key, PooledConnection value) {
        this.key = key;
                this.value = value;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // A single element folds in one step: for example, with initial A the result is
        // operation(A, this).
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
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
        return ContextElementDefaults.get(this, key);
    }

}
