// Stand-in for Compose UI's pointerInput modifier under the name SingleRowTopAppBar calls: the same as pointer.PointerInputs.pointerInput.
package COm2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import pointer.PointerInputs;
import ui.Modifier;

public final class PointerInputModifier {
    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, key, handler);
    }
}
