/*
 * Tests StyleHolder's constraint steps: measuring one ConstraintWidget through a Measurer
 * callback, collecting the children that need measuring, and re-measuring the container at a fixed
 * size. A last test covers a ListenerNotifier passing one resolved value to its Dependency
 * listeners. Each StyleHolder is built from a list, a LayoutFlags record and a container, and each
 * test checks the fields a call leaves behind.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.measure.ConstraintWidgetContainer;
import app.measure.ConstraintWidget;
import app.measurer.Measurer;
import app.sort.StyleHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Constraint measuring (StyleHolder's measure steps) and dependency resolution. */
public class ConstraintMeasureTest {
    @Test
    public void measuresAChildThroughTheMeasurer() {
        LayoutFlags record = new LayoutFlags();
        StyleHolder basic = new StyleHolder(new ArrayList<>(), record, new ConstraintWidgetContainer());
        ConstraintWidget child = new ConstraintWidget();
        child.behaviors[0] = 1;
        child.behaviors[1] = 2;
        child.setWidth(40);
        // The measurer sets the width to rightMargin plus maxWidth; that sum comes to the 540
        // asserted below, the 500 passed here plus the width 40 set above.
        boolean measured = basic.measure(500, (widget, m) -> {
            m.measuredWidth = m.rightMargin + m.maxWidth;
            m.measuredHeight = 20;
            m.measuredHasBaseline = true;
            m.measuredBaseline = 15;
            m.enabled = true;
        }, child);
        // measure reports true here, where the measurer set enabled.
        assertTrue(measured);
        assertEquals(540, child.getWidth());
        assertEquals(20, child.getHeight());
        assertTrue(child.hasBaseline);
        assertEquals(15, child.getBaseline());
        assertEquals(0, record.maxWidth);
    }

    @Test
    public void measureRules() {
        LayoutFlags record = new LayoutFlags();
        StyleHolder basic = new StyleHolder(new ArrayList<>(), record, new ConstraintWidgetContainer());
        List<Integer> seen = new ArrayList<>();
        Measurer measurer = (widget, m) -> {
            // leftMargin and topMargin carry the horizontal and vertical behaviour handed to the
            // measurer, so each call adds one pair to seen.
            seen.add(m.leftMargin);
            seen.add(m.topMargin);
        };
        // A ratio axis with match type 4 is measured as behaviour 1; without a ratio it stays 3.
        ConstraintWidget ratio = new ConstraintWidget();
        ratio.behaviors[0] = ratio.behaviors[1] = 3;
        ratio.ratio = 1.5f;
        ratio.matchTypes[0] = 4;
        record.enabled = true;
        assertFalse(basic.measure(0, measurer, ratio));
        ConstraintWidget plain = new ConstraintWidget();
        plain.behaviors[0] = 3;
        plain.matchTypes[0] = 4;
        basic.measure(0, measurer, plain);
        // Pairs per call: the ratio widget gives (1, 3), its horizontal axis turned to 1 by ratio
        // 1.5 with match type 4; the plain widget gives (3, 0), its unset vertical behaviour
        // staying 0.
        assertEquals(Arrays.asList(1, 3, 3, 0), seen);
    }

    @Test
    public void collectsMatchConstraintChildrenAndRemeasuresTheContainer() {
        ArrayList<Object> list = new ArrayList<>();
        list.add("stale");
        ConstraintWidgetContainer container = new ConstraintWidgetContainer();
        StyleHolder basic = new StyleHolder(list, new LayoutFlags(), container);
        ConstraintWidget fixed = new ConstraintWidget(), stretched = new ConstraintWidget();
        // Only stretched has behaviour 3, on its vertical axis, so only it is collected.
        stretched.behaviors[1] = 3;
        container.children.add(fixed);
        container.children.add(stretched);
        // collectMeasurable clears the list first, dropping "stale", then adds the collected
        // children and marks the container state dirty.
        basic.collectMeasurable(container);
        assertEquals(Arrays.asList(stretched), list);
        assertTrue(container.state.dirty);

        // The minimum sizes do not hold up the new size and come back afterwards, negative as 0.
        container.minWidth = 300;
        container.minHeight = -5;
        // The container's level takes the first argument, 2, and its layouts count goes up by one.
        basic.remeasure(container, 2, 100, 80);
        assertEquals(100, container.getWidth());
        assertEquals(80, container.getHeight());
        assertEquals(300, container.minWidth);
        assertEquals(0, container.minHeight);
        assertEquals(2, container.level);
        assertEquals(1, container.layouts);
    }

    @Test
    public void dependencyResolvesOnceAndNotifiesEachDependent() {
        ListenerNotifier node = new ListenerNotifier(new HorizontalWidgetRun());
        List<Dependency> notified = new ArrayList<>();
        // Both listeners add themselves to notified, so the list records call order.
        Dependency a = notified::add, b = notified::add;
        node.listeners.add(a);
        node.listeners.add(b);
        node.notifyListeners(12);
        // Once resolved, a second notify is ignored: notifiedIndex stays 12 and neither listener
        // runs again.
        node.notifyListeners(99);
        assertEquals(12, node.notifiedIndex);
        assertEquals(Arrays.asList(a, b), notified);
        // kind is 2 for a node built on a HorizontalWidgetRun and 3 for a SwitchConfig on a plain
        // WidgetRun.
        assertEquals(2, node.kind);
        assertEquals(3, new SwitchConfig(new WidgetRun()).kind);
    }
}
