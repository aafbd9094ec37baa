// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a view group that tells its children's behaviors when the views they depend on change or leave; it lays out nothing.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import coordinator.behavior.CoordinatorBehavior;
import coordinator.behavior.HierarchyChangeForwarder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CoordinatorLayout extends ViewGroup {
    /** The package a behavior class name without a dot is looked up in. */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage() != null ? CoordinatorLayout.class.getPackage().getName() : null;
    /** The parameters of the constructor a behavior named in a layout must have. */
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    /** Behavior constructors found so far on this thread, by class name. */
    public static final ThreadLocal<Map<String, Constructor<CoordinatorBehavior>>> sConstructors = new ThreadLocal<>();

    /** The listener set by the layout's user; the layout's own listener forwards to it. */
    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;
    /** The children as the last pass saw them, so that the pass after a removal still has the removed one. */
    private final List<View> children = new ArrayList<>();

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnHierarchyChangeListener(new HierarchyChangeForwarder(this));
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        mOnHierarchyChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        children.add(child);
    }

    /**
     * Tells each child's behavior about every other child its layout depends on
     * (layoutDependsOn(child, dependency)): type 2 (a view removed) as onDependentViewRemoved,
     * any other type as onDependentViewChanged.
     */
    public void onChildViewsChanged(int type) {
        // Children are visited in the order they were added, and every dependent is told on each
        // pass. AndroidX's CoordinatorLayout instead walks them sorted by dependency, and on a
        // pre-draw pass it skips a child whose rect has not changed.
        for (View child : children) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            CoordinatorBehavior behavior = params instanceof coordinator.behavior.LayoutParams ? ((coordinator.behavior.LayoutParams) params).behavior : null;
            for (View dependency : children) {
                if (behavior == null || dependency == child || !behavior.layoutDependsOn(child, dependency)) {
                    continue;
                }
                if (type == 2) {
                    behavior.onDependentViewRemoved(this, dependency);
                } else {
                    behavior.onDependentViewChanged(this, child, dependency);
                }
            }
        }
        children.removeIf(child -> child.getParent() != this);
    }

    /**
     * Places no child, unlike androidx's CoordinatorLayout, which lets each behavior lay out its
     * child or places it by gravity, anchor or keyline.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
