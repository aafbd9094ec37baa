// Stand-in for Compose UI's key event type: 2 for a key down, 1 for a key up, 0 otherwise.
package keyinput;

import android.view.KeyEvent;

public final class KeyEventTypes {
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
