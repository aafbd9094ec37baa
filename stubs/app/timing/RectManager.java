// Stand-in for Compose UI's RectManager: the set of node rects an owner tracks.
package app.timing;

public final class RectManager {
    public final java.util.LinkedHashSet<Object> nodes = new java.util.LinkedHashSet<>();

    public void remove(Object node) {
        nodes.remove(node);
    }

    public void insert(Object node) {
        nodes.add(node);
    }
}
