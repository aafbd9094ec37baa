// Stand-in for Material's SideSheetBehavior, with its drag helper, state and state setter under the bundle's names.
package com.google.android.material.sidesheet;

import android.view.View;

public class SideSheetBehavior<V extends View> {
    public DragHelper dragHelper;
    /** The state; 2 is settling. */
    public int false__3 = 5;

    public static DragHelper protected__3(SideSheetBehavior<?> behavior) {
        return behavior.dragHelper;
    }

    /** Sets the state without animating. */
    public void static__3(int state) {
        false__3 = state;
    }

    /** Stand-in for ViewDragHelper: whether settling goes on, one frame at a time. */
    public static class DragHelper {
        public int framesLeft;

        public boolean const__3() {
            if (framesLeft == 0) return false;
            framesLeft--;
            return true;
        }
    }
}
