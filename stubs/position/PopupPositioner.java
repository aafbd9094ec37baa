// Stand-in for Compose UI's PopupPositionProvider: the popup's packed position from its anchor, window and size.
package position;

import unit.IntBounds;
import unit.LayoutDirection;

public interface PopupPositioner {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
