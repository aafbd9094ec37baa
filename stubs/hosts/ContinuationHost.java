// Stand-in for Compose runtime's remembered coroutine scope: the context it was made with.
package hosts;

public final class ContinuationHost {
    public final Object context;

    public ContinuationHost(Object context) {
        this.context = context;
    }
}
