// Stand-in for androidx.core's ViewParent lookup (a view's parent, or its disjoint parent).
package views;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
