// Stand-in for AppCompat's ActionMenuView, with its menu builder callback and item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

/**
 * Extends LinearLayout, unlike AppCompat's ActionMenuView, which extends LinearLayoutCompat.
 */
public class ActionMenuView extends LinearLayout {
    /** The menu builder callback. */
    public MenuCallback mMenuBuilderCallback;
    /** The item click listener. */
    public Object mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
