/*
 * Per-child layout parameters for a CoordinatorLayout: gravity, anchor, keyline, inset edges and
 * an optional CoordinatorBehavior, plus flags and scratch fields. The attribute constructor reads
 * these from XML. When layout_behavior names a class, it loads that class by reflection through a
 * per-thread constructor cache and instantiates it with the context and attributes. A behavior set
 * through the constructor or setBehavior is notified by onAttachedToLayoutParams, and one replaced
 * by setBehavior by onDetachedFromLayoutParams.
 */
package coordinator.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    /**
     * -1 is also the default read for an absent layout_anchor, so it marks that no anchor id was
     * given.
     */
    public int anchorId = -1;
    public View anchorView;
    public View anchorViewCache;
    public CoordinatorBehavior behavior;
    public boolean didBlockInteraction;
    public boolean didBlockLayout;
    public boolean dirty;
    public int dodgeInsetEdges;
    public int insetEdge;
    public int insetLeft;
    public int insetTop;
    public int keyline = -1;
    public int layoutGravity = 0;
    public boolean hasBehavior = false;
    public final Rect tempRect = new Rect();

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoordinatorLayout_Layout);
        this.layoutGravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = a.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = a.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = a.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasBehavior records only that the attribute is present; an empty value leaves behavior
        // null while hasBehavior stays true.
        this.hasBehavior = a.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (this.hasBehavior) {
            String resourceId = a.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            CoordinatorBehavior parsedBehavior;
            if (TextUtils.isEmpty(resourceId)) {
                parsedBehavior = null;
            } else {
                // Relative class names are resolved against the app package or the widget package.
                if (resourceId.startsWith(".")) {
                    resourceId = context.getPackageName() + resourceId;
                } else if (resourceId.indexOf('.') < 0) {
                    String widgetPackageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackageName)) {
                        resourceId = widgetPackageName + "." + resourceId;
                    }
                }
                try {
                    // Constructors are cached per thread by resolved name, so each thread looks up
                    // a given class once; the class is loaded without running its static
                    // initializer until newInstance.
                    ThreadLocal constructors = CoordinatorLayout.sConstructors;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(resourceId);
                    if (constructor == null) {
                        // The class needs a public constructor matching CONSTRUCTOR_PARAMS that
                        // accepts (context, attrs); otherwise the lookup or newInstance fails and
                        // is rethrown below.
                        constructor = Class.forName(resourceId, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(resourceId, constructor);
                    }
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any loading, lookup, access or constructor failure becomes a
                    // RuntimeException naming the resolved class, so this constructor throws.
                    throw new RuntimeException("Could not inflate Behavior subclass ".concat(resourceId), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // Recycled before the behavior is notified, so onAttachedToLayoutParams runs after the
        // TypedArray is released.
        a.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        if (coordinatorBehavior != null) {
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    public final boolean isBlocking(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return this.didBlockLayout;
        }
        return this.didBlockInteraction;
    }

    public final void setBehavior(CoordinatorBehavior behavior) {
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        // Setting the same instance again does nothing, not even a detach and reattach; otherwise
        // the old behavior is detached before the new one is stored and attached.
        if (coordinatorBehavior != behavior) {
            if (coordinatorBehavior != null) {
                coordinatorBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // hasBehavior becomes true even when the new behavior is null.
            this.hasBehavior = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public LayoutParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only what the superclass constructor copies comes from p; anchor, keyline, gravity, behavior
     * and flags keep their initial values.
     */
    public LayoutParams(LayoutParams p) {
        super(p);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
