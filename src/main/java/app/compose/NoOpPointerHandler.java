/*
 * Pointer input handler that ignores its scope and continuation and returns the unit result at
 * once, leaving events unhandled; one shared instance sits in INSTANCE.
 */
package app.compose;

import pointer.PointerInputScope;

import coroutines.Continuation;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import velteno.UnitResult;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerEvent, Continuation continuation) {
        return UnitResult.INSTANCE;
    }
}
