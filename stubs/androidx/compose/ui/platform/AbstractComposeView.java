// Stand-in for Compose UI's AbstractComposeView, with the members the posted runnable uses.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class AbstractComposeView extends FrameLayout {
    /** State shared by all compose views. */
    public static final Object sharedState = new Object();
    public boolean compositionCreated;

    public AbstractComposeView(Context context) {
        super(context);
    }

    /** Creates the view's composition if it has none yet. */
    public void ensureCompositionCreated() {
        // Only raises this flag, where Compose UI's creates the composition of the view's content.
        compositionCreated = true;
    }
}
