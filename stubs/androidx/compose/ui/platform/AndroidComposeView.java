// Stand-in for Compose UI's AndroidComposeView: the owner's layout-node map, rect manager, view-tracking overlay and end-of-changes count.
package androidx.compose.ui.platform;

import android.util.SparseArray;
import app.node.OwnerView;
import app.overlay.Overlay;
import app.timing.RectManager;

public class AndroidComposeView implements OwnerView {
    public Overlay AUx;
    public int endChangesCount;
    private final SparseArray<Object> layoutNodes = new SparseArray<>();
    private final RectManager rectManager = new RectManager();

    public SparseArray<Object> getLayoutNodes_2() {
        return layoutNodes;
    }

    @Override
    public RectManager getRectManager() {
        return rectManager;
    }

    /** onEndChanges: counted, since there is no measure pass to schedule. */
    public void private__3() {
        endChangesCount++;
    }
}
