// Stand-in for a bundled merged suspend lambda: kind 6, which a Compose effect launches, runs the function with the scope; kind 3 is detectTapAndPress's coroutineScope body, one tap gesture after another.
package scopelambdas;

import COm2.AwaitPointerEventScope;
import effects.EffectScope;
import coroutines.Continuation;
import gesturecoroutines.HandlerScope;
import gesturecoroutines.SuspendGestureLambda;
import gesturecoroutines.SuspendTryLambda;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import pointer.PointerInputScope;

public final class CoroutineScopeLambda implements Function2<Object, Object, Object> {
    public final EffectScope scope;
    public final Function1<Object, Object> block;
    public final volatile_.break__2 state;
    public final volatile_.instanceof__2 handle;
    public final Object continuation;
    public final int kind;
    /** Kind 3: the pointer input scope, onPress, onTap and the press scope. */
    public final PointerInputScope pointerScope;
    public final Function3 onPress;
    public final Function1 onTap;
    public final pressgesture.PressGestureScopeImpl pressScope;

    public CoroutineScopeLambda(EffectScope scope, Function1<Object, Object> block, volatile_.break__2 state, volatile_.instanceof__2 handle,
            Object continuation, int kind) {
        this.scope = scope;
        this.block = block;
        this.state = state;
        this.handle = handle;
        this.continuation = continuation;
        this.kind = kind;
        this.pointerScope = null;
        this.onPress = null;
        this.onTap = null;
        this.pressScope = null;
    }

    public CoroutineScopeLambda(PointerInputScope pointerScope, Function3 onPress, Function1 onTap, pressgesture.PressGestureScopeImpl pressScope, Object continuation,
            int kind) {
        this.scope = null;
        this.block = null;
        this.state = null;
        this.handle = null;
        this.continuation = continuation;
        this.kind = kind;
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object cont) {
        if (kind != 3) {
            return block.invoke(this.scope);
        }
        // awaitEachGesture: presses are launched in a scope of their own; detectTapAndPress has no
        // double tap or long press.
        Function1 none = ignored -> velteno.UnitResult.INSTANCE;
        HandlerScope press = pressScope.scope;
        // This scope has a Job of its own, so coroutines launched in it are not children of the
        // caller's. In detectTapAndPress they run in its coroutineScope and are cancelled with it.
        SuspendGestureLambda gesture = new SuspendGestureLambda(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), press, none, none,
                onPress, onTap, null);
        Continuation completion = (Continuation) cont;
        return new SuspendTryLambda(completion.getContext(), gesture, null).invoke((AwaitPointerEventScope) pointerScope, completion);
    }
}
