// Stand-in for Material's SwipeDismissBehavior, with its dismiss listener under the bundle's names.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection = 2;
    /** The dismiss listener. */
    public OnDismissListener default__2;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    public interface OnDismissListener {
        void assert__3(View view);
    }
}
