// Stand-in for AppCompat's ActionMenuView, with its menu builder callback and item click listener under the bundle's names.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

public class ActionMenuView extends LinearLayout {
    /** The menu builder callback. */
    public MenuCallback public__3;
    /** The item click listener. */
    public Object switch__3;

    public ActionMenuView(Context context) {
        super(context);
    }
}
