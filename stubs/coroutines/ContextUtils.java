// Stand-in for kotlinx.coroutines' CoroutineScope(context): a scope over a context.
package coroutines;

public final class ContextUtils {
    public static scopes.ScopedComponent scopeOf(CoroutineContext context) {
        return () -> context;
    }
}
