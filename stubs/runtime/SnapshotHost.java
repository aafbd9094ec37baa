// Stand-in for Compose runtime's Snapshot class, as the holder of its Companion.
package runtime;

public final class SnapshotHost {
    public static final SnapshotCompanion Companion = new SnapshotCompanion();
}
