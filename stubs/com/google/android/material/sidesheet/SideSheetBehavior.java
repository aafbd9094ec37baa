// Stand-in for Material's SideSheetBehavior, with its drag helper, state and state setter.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public DragHelper dragHelper;
    /** The state; 2 is settling. */
    public int state = 5;

    public static DragHelper viewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.dragHelper;
    }

    /** Sets the state without animating. */
    public void setStateInternal(int state) {
        this.state = state;
    }

    /** Stand-in for ViewDragHelper: whether settling goes on, one frame at a time. */
    public static class DragHelper {
        public int framesLeft;

        /**
         * This counts down framesLeft, whereas ViewDragHelper.continueSettling(boolean) steps a
         * scroller toward the settle target.
         */
        public boolean continueSettling() {
            if (framesLeft == 0) return false;
            framesLeft--;
            return true;
        }
    }
}
