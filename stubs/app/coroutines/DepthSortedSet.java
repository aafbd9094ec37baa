// Stand-in for Compose UI's DepthSortedSet (a measure/layout queue of nodes); dispatch records view-tracking events.
package app.coroutines;

import app.node.NodeSet;
import java.util.ArrayList;

public final class DepthSortedSet {
    public final Object entries = new NodeSet();
    public final ArrayList<Object[]> dispatched = new ArrayList<>();

    public DepthSortedSet(int capacity, byte unused) {
    }

    public void add(Object node) {
        ((NodeSet) entries).add(node);
    }

    public void dispatch(Object view, int id, boolean tracked) {
        dispatched.add(new Object[] {view, id, tracked});
    }
}
