// Stand-in for Compose runtime's remembered coroutine scope: the context it was made with.
package hosts;

public final class RememberedCoroutineScope {
    public final Object context;

    public RememberedCoroutineScope(Object context) {
        this.context = context;
    }
}
