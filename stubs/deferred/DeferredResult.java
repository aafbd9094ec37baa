// Stand-in for kotlinx.coroutines' CoroutineScope as CoroutineScope(context) makes it.
package deferred;

import concurrency.Scope;
import coroutines.CoroutineContext;

public final class DeferredResult extends Scope {
    public DeferredResult(CoroutineContext context) {
        super(context);
    }
}
