// Stand-in for Compose UI's Modifier.Node.onAttach, as a node that reacts to being attached.
package tree;

public interface AttachableNode {
    void onAttach();
}
