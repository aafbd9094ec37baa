// Stand-in for Compose foundation's TextFieldSelectionManager.deselect, called with the tapped position.
package gestures;

import events.TimestampEvent;

public interface ClickDispatcher {
    void dispatch(TimestampEvent position);
}
