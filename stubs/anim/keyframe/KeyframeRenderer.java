// Stand-in for the unidentified five-parameter composable that PaintDispatcher restarts: the composer records the call with its arguments.
package anim.keyframe;

import app.holder.ComposerImpl;
import app.holder.CompositionContext;

public final class KeyframeRenderer {
    private KeyframeRenderer() {
    }

    public static void render(KeyframeContent content, AnimatedFloatState keyframe, Object third, Object fourth, KeyframeSpec spec, CompositionContext composer, int changed) {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("KeyframeRenderer", content, keyframe, third, fourth, spec, changed));
    }
}
