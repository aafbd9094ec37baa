// Stand-in for kotlinx.coroutines' withContextUndispatched: runs block in the new context on the caller's thread; this runtime keeps no thread-local context state to switch.
package v;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import u.final__2;

public final class case__2 {
    public static Object assert__3(CoroutineContext context, Object value, Object countOrElement, final__2 block, Continuation continuation) {
        return block.invoke(value, continuation);
    }
}
