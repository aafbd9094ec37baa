// Stand-in for Compose animation's animateDpAsState: the stand-in has no clock, so the state is at its target at once.
package animation;

import app.holder.ContentHolder;
import app.holder.State;
import app.holder.CompositionContext;
import unit.Dp;

public final class DpAnimations {
    public static State animateDp(Dp target, Object converter, Object spec, String label, CompositionContext composer, int changed) {
        return new ContentHolder(target);
    }
}
