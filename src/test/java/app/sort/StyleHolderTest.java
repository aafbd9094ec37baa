/*
 * Robolectric tests of three StyleHolder uses, chosen by its constructor. Built on a LayoutNode,
 * it is a node applier with a stack of current nodes. Built with 8, it holds measure and layout
 * queues, and built with 15 it holds a per-thread value. attachedRoot gives a root owned by an
 * AndroidComposeView, which onReuse requires and whose change count invalidateOwner raises. The
 * applier tests insert, move, remove, reset and reuse nodes, and the queue tests check which nodes
 * hasChanges reports.
 */
package app.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.platform.AndroidComposeView;
import app.ids.AndroidViewHolder;
import app.layers.LayerNode;
import app.node.LayoutNode;
import app.overlay.Overlay;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The node applier, the measure/layout queues and the per-thread value. */
@RunWith(RobolectricTestRunner.class)
public class StyleHolderTest {
    private static LayoutNode attachedRoot(AndroidComposeView owner) {
        LayoutNode root = new LayoutNode();
        root.owner = owner;
        return root;
    }

    @Test
    public void applierBuildsMovesAndRemovesChildren() {
        AndroidComposeView owner = new AndroidComposeView();
        LayoutNode root = attachedRoot(owner);
        LayoutNode a = new LayoutNode(), b = new LayoutNode(), c = new LayoutNode();
        StyleHolder applier = new StyleHolder(root);
        // setChildNode inserts at an index under the node on top of the stack, here the root.
        applier.setChildNode(0, a);
        applier.setChildNode(1, b);
        // Pushing a makes it current, so c goes under a; pop returns to the root.
        applier.push(a);
        applier.setChildNode(0, c);
        applier.pop();
        assertSame(root, applier.peek());
        assertEquals(Arrays.asList(c), a.children);
        // updateRange(0, 2, 1) moves one child from index 0 to 2, so [a, b] becomes [b, a].
        applier.updateRange(0, 2, 1);
        assertEquals(Arrays.asList(b, a), root.children);
        // setSize(0, 1) removes one child at index 0, leaving a.
        applier.setSize(0, 1);
        assertEquals(Arrays.asList(a), root.children);
        applier.push(a);
        // The owner's endChangesCount goes up once.
        applier.invalidateOwner();
        assertEquals(1, owner.endChangesCount);
        // reset empties the root's children and leaves the root as the current node.
        applier.reset();
        assertSame(root, applier.peek());
        assertTrue(root.children.isEmpty());
    }

    @Test
    public void applierRules() {
        StyleHolder applier = new StyleHolder(new LayoutNode());
        // An empty stack cannot be popped.
        assertThrows(IndexOutOfBoundsException.class, applier::pop);
        // Reuse needs an attached node.
        IllegalStateException e = assertThrows(IllegalStateException.class, applier::onReuse);
        assertEquals("onReuse is only expected on attached node", e.getMessage());
    }

    @Test
    public void reusedNodeGetsANewIdAndResetLayers() {
        AndroidComposeView owner = new AndroidComposeView();
        owner.overlay = new Overlay(owner);
        LayoutNode node = attachedRoot(owner);
        // The node is registered under id 7 in the owner's layout nodes, the rect manager and the
        // overlay's tracked ids, and has two attached layers linked head to tail.
        node.id = 7;
        node.pageState = new AndroidViewHolder(true);
        owner.getLayoutNodes().set(7, node);
        owner.getRectManager().insert(node);
        owner.overlay.tracked.add(7);
        LayerNode head = new LayerNode(), tail = new LayerNode();
        head.next = tail;
        tail.previous = head;
        head.attached = tail.attached = true;
        node.nodes.head = head;
        node.nodes.tail = tail;

        // onReuse gives the node a new id and moves its layout-node and overlay entries from 7 to
        // it. It resets each layer once and leaves the layers and the node attached, with the node
        // dirty. It also dispatches two disposables through the overlay.
        new StyleHolder(node).onReuse();
        assertNotEquals(7, node.id);
        assertNull(owner.getLayoutNodes().get(7));
        assertSame(node, owner.getLayoutNodes().get(node.id));
        // The head counts resets in resets and the tail in resetCalls; each was reset once.
        assertEquals(1, head.resets);
        assertEquals(1, tail.resetCalls);
        assertTrue(head.attached && tail.attached && node.nodes.attached && node.dirty);
        assertTrue(owner.getRectManager().nodes.contains(node));
        assertFalse(owner.overlay.tracked.contains(7));
        assertTrue(owner.overlay.tracked.contains(node.id));
        assertEquals(2, owner.overlay.disposables.dispatched.size());

        // A node already reset skips the reset passes once.
        node.alreadyReset = true;
        new StyleHolder(node).onReuse();
        assertEquals(1, head.resets);
        // onReuse clears alreadyReset after skipping, so a later reuse resets again.
        assertFalse(node.alreadyReset);
    }

    @Test
    public void measureQueuesHoldNodesByPass() {
        StyleHolder queues = new StyleHolder(8);
        LayoutNode root = new LayoutNode(), child = new LayoutNode();
        child.parent = root;
        assertFalse(queues.hasAnyEntries());
        // Pass 0 for a child puts it where hasChanges reports it.
        queues.addToList(0, child);
        assertTrue(queues.hasChanges(child));
        assertTrue(queues.hasAnyEntries());
    }

    @Test
    public void measureQueueRules() {
        StyleHolder queues = new StyleHolder(8);
        LayoutNode root = new LayoutNode(), child = new LayoutNode();
        child.parent = root;
        // A root is never reported, even when queued for measuring.
        queues.addToList(1, root);
        assertFalse(queues.hasChanges(root));
        // A layout pass of a child goes to the layout queue only.
        LayoutNode other = new LayoutNode();
        other.parent = root;
        queues.addToList(2, other);
        assertFalse(queues.hasChanges(other));
        // 9 is no known pass and throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> queues.addToList(9, child));
    }

    @Test
    public void perThreadValueIsSeparateForOtherThreads() throws Exception {
        StyleHolder local = new StyleHolder(15);
        // The main thread sets its value before the worker starts.
        local.setCurrent("main");
        AtomicReference<Object> before = new AtomicReference<>(), after = new AtomicReference<>();
        Thread t = new Thread(() -> {
            before.set(local.getCurrent());
            local.setCurrent("worker");
            local.setCurrent("worker 2");
            after.set(local.getCurrent());
        });
        t.start();
        t.join();
        // The worker starts from null and sees only its own last value. The main thread's value
        // stays "main".
        assertNull(before.get());
        assertEquals("worker 2", after.get());
        assertEquals("main", local.getCurrent());
    }
}
