// Stand-in for Compose runtime's Snapshot.Companion, as the posted checkers name it.
package runtime;

public final class SnapshotCompanion {
}
