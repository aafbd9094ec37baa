// Stand-in for Compose UI's KeyEvent.type: 2 for a key down, 1 for a key up, 0 for anything else.
package input;

import android.view.KeyEvent;

public final class Asserts {
    private Asserts() {
    }

    public static int classify(KeyEvent event) {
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
