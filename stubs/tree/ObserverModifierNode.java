// Stand-in for Compose UI's ObserverModifierNode: the node is told that values it read have changed.
package tree;

public interface ObserverModifierNode {
    void onObservedReadsChanged();
}
