/*
 * Each resumeWith overwrites the public field, so a test reads the latest outcome; the context is
 * always EmptyContext.
 */
package coroutines;

/** The caller's end of a coroutine in tests: keeps what it is resumed with ("none" until then). */
public final class Completion implements Continuation<Object> {
    public Object result = "none";

    @Override
    public CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        this.result = result;
    }
}
