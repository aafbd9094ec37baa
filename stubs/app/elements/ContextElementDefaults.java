// Stand-in for the Kotlin runtime's lookup and removal by key on a one-element coroutine context.
package app.elements;

import coroutines.ContextElementOwner;
import coroutines.ContextKey;
import coroutines.CoroutineContext;
import coroutines.EmptyContext;

public final class ContextElementDefaults {
    public static ContextElementOwner get(ContextElementOwner element, ContextKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext minusKey(ContextElementOwner element, ContextKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }
}
