// Stand-in for Compose's snapshot state observer: the maps of observed scopes, and the changes still to be applied.
package observation;

public class ChangeObserver {
    public final Object lock = new Object();
    public boolean dispatching;
    public final Vector scopeMaps = new Vector();

    /** Applies pending changes; true when one of them invalidated a scope. */
    public boolean drainChanges() {
        // Applies nothing and always returns false.
        return false;
    }

    public static final class Vector {
        public Object[] content = new Object[16];
        public int size;
    }
}
