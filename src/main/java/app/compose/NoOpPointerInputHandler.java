/*
 * Supplies one shared pointer-input handler that does nothing: invoke ignores the scope and
 * continuation and returns UnitResult.INSTANCE at once.
 */
package app.compose;

import pointer.PointerInputScope;

import coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import velteno.UnitResult;

public final class NoOpPointerInputHandler implements PointerInputEventHandler {
    public static final NoOpPointerInputHandler INSTANCE = new NoOpPointerInputHandler();

    @Override
    public final Object invoke(PointerInputScope event, Continuation continuation) {
        return UnitResult.INSTANCE;
    }
}
