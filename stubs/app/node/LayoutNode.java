// Stand-in for Compose UI's LayoutNode: children, parent, owner, node chain and the invalidation flags the applier touches.
package app.node;

import app.ids.AndroidViewHolder;
import java.util.ArrayList;

public class LayoutNode {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public OwnerView owner;
    public final NodeChain nodes = new NodeChain();
    public Observer observer;
    public boolean deactivated;
    public boolean alreadyReset;
    public int id;
    public AndroidViewHolder pageState;
    public boolean dirty;
    public boolean invalidated;

    public static final class Observer {
        public boolean active = true;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public boolean isAttached() {
        return owner != null;
    }

    /**
     * Compose's insertAt rejects a node that already has a parent or owner and attaches it, but
     * this stub does neither.
     */
    public void setChildNodeImpl(int index, LayoutNode node) {
        node.parent = this;
        node.owner = owner;
        children.add(index, node);
    }

    public void moveRange(int from, int to, int count) {
        ArrayList<LayoutNode> moved = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            moved.add(children.remove(from));
        }
        int at = from > to ? to : to - count;
        children.addAll(at, moved);
    }

    /**
     * Removed children keep their owner here, while Compose's removeAt detaches them.
     */
    public void resize(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    public void clearChildren() {
        for (LayoutNode child : children) {
            child.parent = null;
        }
        children.clear();
    }

    public void invalidateNode() {
        invalidated = true;
    }

    public static void markDirty(LayoutNode node) {
        node.dirty = true;
    }

    public AndroidViewHolder getPageState() {
        return pageState;
    }
}
