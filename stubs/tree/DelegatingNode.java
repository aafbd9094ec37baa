// Stand-in for Compose UI's DelegatingNode, with the composition locals provided where it sits: it keeps its delegates, the local values it is given and the scope it runs jobs in.
package tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DelegatingNode {
    public final List<Object> delegates = new ArrayList<>();
    /** Values provided for composition locals at this node, by local. */
    public final Map<Object, Object> locals = new HashMap<>();
    /** The scope the node's jobs run in while it is attached (Modifier.Node's coroutineScope); none while it is not. */
    public concurrency.Scope coroutineScope;

    /**
     * Only lists the node; Compose's delegate also attaches it if this node is attached.
     */
    public void addDelegate(Object node) {
        delegates.add(node);
    }

    public void removeDelegate(Object node) {
        delegates.remove(node);
    }
}
