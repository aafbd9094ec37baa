// Stand-in for Compose UI's KeyEvent wrapper around the Android KeyEvent.
package keyinput;

public final class KeyEventHolder {
    public final android.view.KeyEvent event;

    public KeyEventHolder(android.view.KeyEvent event) {
        this.event = event;
    }
}
