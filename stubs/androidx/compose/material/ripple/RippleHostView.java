// Stand-in for Compose Material's RippleHostView, with its reset runnable's body.
package androidx.compose.material.ripple;

import android.content.Context;
import android.view.View;

public class RippleHostView extends View {
    public boolean pressed;

    public RippleHostView(Context context) {
        super(context);
    }

    /** The reset runnable: the ripple goes back to its resting, unpressed state. */
    public static void resetRipple(RippleHostView view) {
        view.pressed = false;
        view.setPressed(false);
    }
}
