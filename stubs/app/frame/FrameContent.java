// Stand-in for a composable slot that takes a value provider, as the box of SurfaceDrawer calls it.
package app.frame;

import app.holder.CompositionContext;
import functions.Function0;

public interface FrameContent {
    void render(Function0 value, CompositionContext composer, int changed);
}
