// Stand-in for Compose runtime's marker of a remembered scope cancelled before its context was built; as a context it holds nothing.
package app.holder;

import coroutines.ContextElementOwner;
import coroutines.ContextKey;
import coroutines.CoroutineContext;

import functions.Function2;

public final class NoOpMarker implements CoroutineContext {
    @Override
    public <R> R fold(Function2<R, ContextElementOwner, R> operation, R initial) {
        return initial;
    }

    @Override
    public ContextElementOwner get(ContextKey<?> key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }
}
