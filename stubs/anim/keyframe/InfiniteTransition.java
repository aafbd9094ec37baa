// Stand-in for Compose animation's InfiniteTransition: the renderer's stand-in has no frame clock, so its play time moves only when a caller sets it.
package anim.keyframe;

import app.holder.CompositionContext;

public final class InfiniteTransition {
    /** Milliseconds since the transition started. */
    public long playTimeMillis;

    /** Starts the transition's frame loop in a composition; without a clock there is none. */
    public void run(int changed, CompositionContext composer) {
    }
}
