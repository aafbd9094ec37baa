// Stand-in for Compose UI's KeyEvent.type under the name KeyEventHandler calls: the same as keyinput.KeyEventTypes.typeOf.
package input;

import keyinput.KeyEventTypes;
import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int classify(KeyEvent event) {
        return KeyEventTypes.typeOf(event);
    }
}
