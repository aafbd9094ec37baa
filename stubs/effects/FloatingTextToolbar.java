// Stand-in for Compose foundation's floating text toolbar bound to a view: the view, its action mode and the on-hide action.
package effects;

import android.view.View;
import functions.Function0;

public final class FloatingTextToolbar {
    public final View view;
    public Object actionMode;
    public final Function0 onHide;
    public boolean disposed;

    public FloatingTextToolbar(View view, Object actionMode, Function0 onHide) {
        this.view = view;
        this.actionMode = actionMode;
        this.onHide = onHide;
    }
}
