// Stand-in for Compose UI's Owner as seen by a LayoutNode: its RectManager.
package app.node;

import app.timing.RectManager;

public interface OwnerView {
    RectManager getRectManager();
}
