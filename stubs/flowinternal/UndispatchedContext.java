// Stand-in for kotlinx.coroutines' withContextUndispatched: runs block in the new context on the caller's thread; this runtime keeps no thread-local context state to switch.
package flowinternal;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import flowsharing.EmitLambda;

public final class UndispatchedContext {
    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, EmitLambda block, Continuation continuation) {
        return block.invoke(value, continuation);
    }
}
