// Stand-in for Compose runtime's Snapshot: a per-thread current snapshot; a nested one sends the reads made in it to its observer.
package snapshot;

import functions.Function1;

public class Snapshot {
    static final ThreadLocal<Snapshot> current = new ThreadLocal<>();

    public final Snapshot parent;
    public final Function1<Object, Object> readObserver;
    public boolean disposed;

    Snapshot(Snapshot parent, Function1<Object, Object> readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public Snapshot takeNestedSnapshot(Object readObserver) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> observer = (Function1<Object, Object>) readObserver;
        // A disposed snapshot can still be nested here, while Compose throws for it.
        return new Snapshot(this, observer);
    }

    /** Makes this snapshot current on this thread and returns the one it replaces. */
    public Snapshot makeCurrent() {
        Snapshot previous = current.get();
        current.set(this);
        return previous;
    }

    public static void restoreCurrent(Snapshot previous) {
        current.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    /** A state read tells the observers of the current snapshot and of the ones it is nested in. */
    public static void recordRead(Object state) {
        for (Snapshot s = current.get(); s != null; s = s.parent) {
            if (s.readObserver != null) s.readObserver.invoke(state);
        }
    }
}
