// Stand-in for Compose UI's pointerInput modifier under the name SingleRowTopAppBar calls: the same as pointer.PointerInputs.pointerInput.
package COm2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import pointer.PointerInputs;
import ui.Modifier;

public final class aux_2 {
    public static Modifier assert__3(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputs.pointerInput(modifier, key, handler);
    }
}
