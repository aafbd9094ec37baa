// Stand-in for Compose UI's pointerInput modifier: the key and the handler it runs, on a modifier chain.
package pointer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import ui.Modifier;

public final class PointerInputs {
    public static Modifier pointerInput(Modifier previous, Object key, PointerInputEventHandler handler) {
        return previous.then(new PointerInput(key, handler));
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
