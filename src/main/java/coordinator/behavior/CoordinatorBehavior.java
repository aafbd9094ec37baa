/*
 * Base for per-child behaviors of a CoordinatorLayout. Each callback has a neutral default that
 * returns false, does nothing or returns View.BaseSavedState.EMPTY_STATE, so subclasses override
 * only what they need. The only default with an effect is onNestedScroll, which adds the
 * unconsumed distances into consumed. LayoutParams calls the attach and detach hooks when a
 * behavior is set on or replaced in a child's params.
 */
package coordinator.behavior;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean blocksInteractionBelow(View child) {
        return false;
    }

    public boolean layoutDependsOn(View parent, View child) {
        return false;
    }

    /**
     * Called by LayoutParams after inflation and from setBehavior, when the params already hold
     * this behavior.
     */
    public void onAttachedToLayoutParams(LayoutParams params) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View dependency) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, View target, int dx, int dy, int[] consumed, int type) {
    }

    // Adds the unconsumed scroll distances to the consumed totals.
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View target, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // consumed needs at least two slots, x then y; for example consumed {3, 0} with unconsumed
        // 5 and -2 becomes {8, -2}.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View target, View nestedScrollView, int axis) {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinator, View child, Rect rect, boolean immediate) {
        return false;
    }

    public void onRestoreInstanceState(View parent, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View parent) {
        // Returns a non-null empty marker rather than null, so the default has nothing to restore.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, View nestedScrollView, int nestedScrollAxes, int type) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean wantsInsets(View child) {
        return false;
    }
}
