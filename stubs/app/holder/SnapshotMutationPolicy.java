// Stand-in for Compose runtime's SnapshotMutationPolicy: when two values of a state count as the same.
package app.holder;

public interface SnapshotMutationPolicy {
    /** structuralEqualityPolicy(). */
    SnapshotMutationPolicy STRUCTURAL = java.util.Objects::equals;

    boolean equivalent(Object a, Object b);
}
