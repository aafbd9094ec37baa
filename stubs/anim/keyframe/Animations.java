// Stand-in for Compose animation's InfiniteTransition.animateFloat and infiniteRepeatable.
package anim.keyframe;

import app.holder.CompositionContext;

public final class Animations {
    private Animations() {
    }

    public static InfiniteRepeatable infiniteRepeatable(FiniteSpec spec) {
        return new InfiniteRepeatable(spec);
    }

    public static AnimatedFloat animateFloat(InfiniteTransition transition, float start, float end, InfiniteRepeatable spec, CompositionContext composer) {
        // Ignores composer and builds a new state per call, unlike Compose, which remembers one
        // across recompositions.
        return new AnimatedFloat(transition, start, end, spec);
    }
}
