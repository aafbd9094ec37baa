// Stand-in for Compose UI's FocusManager, as a key handler holds it.
package navigation;

/**
 * Empty here, while Compose's FocusManager declares clearFocus and moveFocus.
 */
public interface FocusManager {
}
