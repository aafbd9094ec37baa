// Stand-in for Compose UI's layout node in a depth-sorted set: its depth.
package app.node;

public class NodeEntry {
    public int priority;
}
