package app.compose2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.holder.m1_2;

import coroutines2.d_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final new_.else__2 interactionSource;
    public final m1_2 onClick;
    public final r.native__2 scope;
    public final m1_2 pressInteraction;

    public PointerGestureHandler(r.native__2 scope, m1_2 pressInteraction, new_.else__2 interactionSource, m1_2 onClick) {
        this.scope = scope;
        this.pressInteraction = pressInteraction;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(pointer.PointerEvent pointerEvent, coroutines.Continuation continuation) {
        PressAction pressAction = new PressAction(this.scope, this.pressInteraction, this.interactionSource, null);
        l1.extends__2 tapAction = new l1.extends__2(this.onClick, 2);
        native_.throws__2 noPress = d_2.assert__3;
        native_.length_2 pressScope = new native_.length_2(pointerEvent);
        // Runs the press and tap handling for this pointer event under the given continuation.
        Object result = r.null__2.const__3(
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
