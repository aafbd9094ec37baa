// Stand-in for Compose's MutableIntSet: add and remove report whether the set changed.
package app.collections;

public final class MutableIntSet {
    private final java.util.HashSet<Integer> ids = new java.util.HashSet<>();

    public boolean add(int id) {
        return ids.add(id);
    }

    public boolean remove(int id) {
        return ids.remove(id);
    }

    public boolean contains(int id) {
        return ids.contains(id);
    }
}
