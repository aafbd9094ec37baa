// Stand-in for Compose UI's FocusManager.moveFocus(direction).
package app.flow;

public interface FocusMover extends DirectionalNavigator {
    boolean moveFocus(int direction, boolean force);
}
