// Stand-in for Compose runtime's SnapshotMutationPolicy (a type only).
package policies;

public final class Policy {
}
