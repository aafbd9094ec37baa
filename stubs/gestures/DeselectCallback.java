// Stand-in for Compose foundation's TextFieldSelectionManager.deselect, called with the tapped position.
package gestures;

import events.BoxedOffset;

public interface DeselectCallback {
    void deselect(BoxedOffset position);
}
