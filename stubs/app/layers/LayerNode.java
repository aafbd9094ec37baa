// Stand-in for Compose UI's Modifier.Node in a node chain: the reset, detach and attach steps, counted.
package app.layers;

public class LayerNode {
    public LayerNode previous;
    public LayerNode next;
    public boolean attached;
    public int resets;
    public int resetCalls;

    public void resetState() {
        resets++;
    }

    public void onReset() {
        resetCalls++;
    }

    public void detach() {
        attached = false;
    }

    public void attach() {
        attached = true;
    }
}
