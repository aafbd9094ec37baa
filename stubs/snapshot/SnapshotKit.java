// Stand-in for Compose runtime's currentSnapshot(): the thread's current snapshot, else the global one.
package snapshot;

public final class SnapshotKit {
    static final Snapshot global = new Snapshot(null, null);

    public static Snapshot currentSnapshot() {
        Snapshot s = Snapshot.current.get();
        return s != null ? s : global;
    }
}
