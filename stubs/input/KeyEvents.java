// Stand-in for Compose UI's KeyEvent.type under the name KeyEventHandler calls: the same as Com2.KeyEventTypes.typeOf.
package input;

import Com2.KeyEventTypes;
import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int classify(KeyEvent event) {
        return KeyEventTypes.typeOf(event);
    }
}
