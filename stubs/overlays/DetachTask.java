// Stand-in for a posted task that detaches a view from its parent.
package overlays;

import android.view.View;

public final class DetachTask {
    public final View view;

    public DetachTask(View view) {
        this.view = view;
    }
}
