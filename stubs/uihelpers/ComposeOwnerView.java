// Stand-in for Compose UI's AndroidComposeView as its posted checkers use it: measure-and-layout and the semantics owner.
package uihelpers;

import java.util.ArrayList;
import java.util.List;

public class ComposeOwnerView {
    public final SemanticsOwner semanticsOwner = new SemanticsOwner();
    public int layoutPasses;

    /** Measures and lays out the pending nodes. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        // Only counts the pass; Compose measures and places the pending layout nodes here.
        layoutPasses++;
    }

    /** Stand-in for SemanticsOwner: its root node. */
    public static class SemanticsOwner {
        public SemanticsNode root = new SemanticsNode(-1);

        public SemanticsNode rootNode() {
            return root;
        }
    }

    /** Stand-in for SemanticsNode: an id and children. */
    public static class SemanticsNode {
        public final int id;
        public final List<SemanticsNode> children = new ArrayList<>();

        public SemanticsNode(int id, SemanticsNode... children) {
            this.id = id;
            this.children.addAll(List.of(children));
        }
    }
}
