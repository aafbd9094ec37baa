// Stand-in for Compose UI's AndroidComposeView: the owner's layout-node map, rect manager, view-tracking overlay and end-of-changes count.
package androidx.compose.ui.platform;

import android.util.SparseArray;
import app.node.OwnerView;
import app.overlay.Overlay;
import app.timing.RectManager;

/**
 * Not a View here, unlike Compose UI's AndroidComposeView, which is a ViewGroup hosting the
 * composition.
 */
public class AndroidComposeView implements OwnerView {
    public Overlay overlay;
    public int endChangesCount;
    private final SparseArray<Object> layoutNodes = new SparseArray<>();
    private final RectManager rectManager = new RectManager();

    public SparseArray<Object> getLayoutNodes() {
        return layoutNodes;
    }

    @Override
    public RectManager getRectManager() {
        return rectManager;
    }

    /** Counted, since there is no measure pass to schedule. */
    public void onEndChanges() {
        endChangesCount++;
    }
}
