// Stand-in for Compose UI's FocusManager.moveFocus under the name a key handler calls: the same move as app.flow.FocusMover.
package navigation;

import app.flow.FocusMover;

public interface DirectionalNavigator extends FocusManager, FocusMover {
    default boolean navigate(int direction, boolean force) {
        return moveFocus(direction, force);
    }
}
