// Stand-in for Compose UI's content-capture/autofill tracker of an owner: the view, its pending dispatches and the tracked ids.
package app.overlay;

import androidx.compose.ui.platform.AndroidComposeView;
import app.collections.MutableIntSet;
import app.coroutines.DepthSortedSet;

public final class Overlay {
    public final AndroidComposeView view;
    public final DepthSortedSet disposables = new DepthSortedSet(25, (byte) 0);
    public final MutableIntSet tracked = new MutableIntSet();

    public Overlay(AndroidComposeView view) {
        this.view = view;
    }
}
