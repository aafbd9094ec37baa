// Stand-in for a composable with one parameter, as a restart lambda calls it again.
package anim.keyframe;

import app.holder.CompositionContext;

public interface KeyframeContent {
    Object render(Object argument, CompositionContext composer, int changed);
}
