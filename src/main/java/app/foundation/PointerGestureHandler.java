/*
 * Handles pointer input for a clickable element by running press and tap detection inside a
 * coroutine scope. Each invoke builds a fresh press action from the shared scope, pressInteraction
 * and interactionSource, plus a tap action over the onClick state. It wraps the pointer scope in a
 * PressGestureScopeImpl and hands all of these to a CoroutineScopeLambda. The suspending call
 * either finishes, giving the unit instance, or returns the suspension marker unchanged.
 */
package app.foundation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.holder.MutableState;

import gesturecoroutines.TapGestureDefaults;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final interactionsource.MutableInteractionSource interactionSource;
    public final MutableState onClick;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState pressInteraction;

    public PointerGestureHandler(kotlinx.coroutines.CoroutineScope scope, MutableState pressInteraction, interactionsource.MutableInteractionSource interactionSource, MutableState onClick) {
        this.scope = scope;
        this.pressInteraction = pressInteraction;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(pointer.PointerInputScope pointerEvent, coroutines.Continuation continuation) {
        // A new press action is made on every invoke, but it shares the same state holders, so
        // press state carries over between calls.
        PressAction pressAction = new PressAction(this.scope, this.pressInteraction, this.interactionSource, null);
        // onClick is passed as the MutableState itself, not its current value.
        foundationlambdas.ClickOnTap tapAction = new foundationlambdas.ClickOnTap(this.onClick, 2);
        pressgesture.NoPressGesture noPress = TapGestureDefaults.NoPressGesture;
        pressgesture.PressGestureScopeImpl pressScope = new pressgesture.PressGestureScopeImpl(pointerEvent);
        // Runs the press and tap handling for this pointer event under the given continuation.
        Object result = coroutinebuilders.Builders.coroutineScope(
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
