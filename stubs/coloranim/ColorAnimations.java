// Stand-in for Compose animation's animateColorAsState: the stand-in has no clock, so the state is at its target at once.
package coloranim;

import app.holder.ContentHolder;
import app.holder.CompositionContext;
import app.holder.State;
import graphics.Color;

public final class ColorAnimations {
    public static State animateColor(long target, Object spec, CompositionContext composer) {
        return new ContentHolder(new Color(target));
    }
}
