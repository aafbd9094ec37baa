package app.compose2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.holder.m1_2;

import coroutines2.d_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final new_.else__2 handler;
    public final m1_2 listener;
    public final r.native__2 scope;
    public final m1_2 state;

    public PointerGestureHandler(r.native__2 scope, m1_2 state, new_.else__2 handler, m1_2 listener) {
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(pointer.PointerEvent pointerEvent, coroutines.Continuation continuation) {
        new_.else__2 handler = this.handler;
        r.native__2 scope = this.scope;
        m1_2 state = this.state;
        PressAction pressAction = new PressAction(scope, state, handler, null);
        m1_2 listener = this.listener;
        foundationlambdas.ClickOnTap tapAction = new foundationlambdas.ClickOnTap(listener, 2);
        native_.throws__2 noPress = d_2.assert__3;
        native_.length_2 pressScope = new native_.length_2(pointerEvent);
        // Runs the press and tap handling for this pointer event under the given continuation.
        Object result = r.null__2.const__3(
                new scopelambdas.CoroutineScopeLambda(pointerEvent, pressAction, tapAction, pressScope, null, 3), continuation);
        Object suspended = intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes the unit instance. The marker itself
        // is returned so the caller stays suspended.
        if (result != suspended) {
            result = velteno.UnitResult.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return velteno.UnitResult.INSTANCE;
    }
}
