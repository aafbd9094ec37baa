// Stand-in for Compose foundation's LegacyTextFieldState: selection mode, the toolbar menu, the handle shown, and where the magnifier points.
package input;

import widget.HandleState;

public final class FieldState {
    public boolean selecting;
    public boolean showingMenu;
    public HandleState handle = HandleState.None;
    /** The magnifier's centre, a packed Offset. */
    public long magnifierCenter;

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
    }

    public void setShowingMenu(boolean showingMenu) {
        this.showingMenu = showingMenu;
    }

    public void setHandle(HandleState handle) {
        this.handle = handle;
    }
}
