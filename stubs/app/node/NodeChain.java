// Stand-in for Compose UI's NodeChain: head and tail of the modifier nodes and the kinds they hold.
package app.node;

import app.layers.LayerNode;

public final class NodeChain {
    public LayerNode head;
    public LayerNode tail;
    public int kindSet;
    public boolean attached;

    public void markAttached() {
        attached = true;
    }

    public boolean has(int kind) {
        return (kindSet & kind) != 0;
    }
}
