// Stand-in for Compose UI's pointerInput modifier: the modifier followed by the handler under its key.
package COm2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ui.Modifier;

public final class aux_2 {
    public static Modifier assert__3(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new PointerInput(key, handler));
    }

    public static final class PointerInput implements Modifier {
        public final Object key;
        public final PointerInputEventHandler handler;

        PointerInput(Object key, PointerInputEventHandler handler) {
            this.key = key;
            this.handler = handler;
        }
    }
}
