// Stand-in for kotlinx.coroutines' CoroutineScope as CoroutineScope(context) makes it.
package deferred;

import concurrency.Scope;
import coroutines.CoroutineContext;

public final class ContextScope extends Scope {
    public ContextScope(CoroutineContext context) {
        super(context);
    }
}
