package app.compose2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.holder.MutableState;

import gesturecoroutines.TapGestureDefaults;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final interactionsource.MutableInteractionSource handler;
    public final MutableState listener;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;

    public PointerGestureHandler(kotlinx.coroutines.CoroutineScope scope, MutableState state, interactionsource.MutableInteractionSource handler, MutableState listener) {
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object invoke(pointer.PointerInputScope pointerEvent, coroutines.Continuation continuation) {
        interactionsource.MutableInteractionSource handler = this.handler;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        MutableState state = this.state;
        PressAction pressAction = new PressAction(scope, state, handler, null);
        MutableState listener = this.listener;
        l1.extends__2 tapAction = new l1.extends__2(listener, 2);
        pressgesture.NoPressGesture noPress = TapGestureDefaults.NoPressGesture;
        pressgesture.PressGestureScopeImpl pressScope = new pressgesture.PressGestureScopeImpl(pointerEvent);
        // Runs the press and tap handling for this pointer event under the given continuation.
        Object result = r.Builders.coroutineScope(
                new LPt3.continue__2(pointerEvent, pressAction, tapAction, pressScope, null, 3), continuation);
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
