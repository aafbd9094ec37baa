// Stand-in for a component with its coroutine context.
package scopes;

public interface ScopedComponent {
    coroutines.CoroutineContext getCoroutineContext();
}
