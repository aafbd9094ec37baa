// Stand-in for Compose UI's content capture manager as its change checker runs: known ids, the current nodes, events and the signal.
package capture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uihelpers.ComposeOwnerView;

public class ContentCaptureHelper {
    public final ComposeOwnerView view;
    public boolean enabled = true;
    /** The ids that content capture has been told appeared. */
    public final IdSet pendingIds = new IdSet();
    public final List<CaptureEvent> pendingEvents = new ArrayList<>();
    public final ArrayDeque<Object> changeSignal = new ArrayDeque<>();
    public long eventTime;
    public boolean checkPending;
    /** The ids of the last snapshot. */
    public Set<Integer> previousRoot = new HashSet<>();

    public ContentCaptureHelper(ComposeOwnerView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The ids of the nodes in the semantics tree now. */
    public Set<Integer> currentNodes() {
        Set<Integer> ids = new HashSet<>();
        collect(view.semanticsOwner.rootNode(), ids);
        return ids;
    }

    private static void collect(ComposeOwnerView.SemanticsNode node, Set<Integer> ids) {
        ids.add(node.id);
        for (ComposeOwnerView.SemanticsNode child : node.children) collect(child, ids);
    }

    /** Each node under root that was not in the previous snapshot appears (type 0). */
    public void sendAppearEvents(ComposeOwnerView.SemanticsNode root, Set<Integer> previous) {
        if (!previous.contains(root.id)) {
            pendingEvents.add(new CaptureEvent(root.id, eventTime, 0, root));
            pendingIds.add(root.id);
            changeSignal.offer(velteno.UnitResult.INSTANCE);
        }
        for (ComposeOwnerView.SemanticsNode child : root.children) sendAppearEvents(child, previous);
    }

    /** Forgets the known ids that are no longer current. */
    public void sendDisappearEvents(Set<Integer> current) {
        // A vanished id is only dropped from pendingIds here, while Compose UI's manager also
        // buffers a disappeared event and signals the change.
        for (Integer id : previousRoot) {
            if (!current.contains(id)) pendingIds.remove(id);
        }
    }

    public void updateSnapshot() {
        previousRoot = currentNodes();
    }
}
