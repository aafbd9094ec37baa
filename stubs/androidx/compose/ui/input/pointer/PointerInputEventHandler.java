// Stand-in for Compose UI's PointerInputEventHandler: the suspend block a pointerInput modifier runs in its pointer input scope.
package androidx.compose.ui.input.pointer;

import coroutines.Continuation;
import pointer.PointerInputScope;

public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation continuation);
}
