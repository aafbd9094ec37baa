// Stand-in for Compose foundation's KeyMapping: the command a key event maps to, 0 for none.
package app.element;

public interface KeyMapping {
    int classify(android.view.KeyEvent event);
}
