// Stand-in for Compose foundation's context-menu request at a press.
package menurequest;

public final class ContextMenuTask {
    public final Object node;
    public final long downTime;

    public ContextMenuTask(Object node, long downTime) {
        this.node = node;
        this.downTime = downTime;
    }
}
