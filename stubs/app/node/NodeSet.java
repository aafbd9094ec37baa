// Stand-in for Compose UI's sorted node set behind DepthSortedSet: membership only.
package app.node;

public final class NodeSet extends java.util.LinkedHashSet<Object> {
}
