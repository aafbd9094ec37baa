// Stand-in for kotlinx.coroutines' CoroutineScope: an owner of a context.
package app.holder;

import coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
