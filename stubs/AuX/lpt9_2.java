// Stand-in for Compose foundation's cursor-handle popup content: the handle, at least the touch-target size, with the handle's modifier.
package AuX;

import functions.Function2;
import ui.Modifier;

public final class lpt9_2 implements Function2<Object, Object, Object> {
    public final long minTouchTargetSize;
    public final Modifier modifier;

    public lpt9_2(long minTouchTargetSize, Modifier modifier) {
        this.minTouchTargetSize = minTouchTargetSize;
        this.modifier = modifier;
    }

    /** Composes the default handle with the handle's modifier. */
    @Override
    public Object invoke(Object composer, Object changed) {
        app.compose2.AnimationHelper.renderSpinner(modifier, (app.holder.CompositionContext) composer, 0, 0);
        return velteno.UnitResult.INSTANCE;
    }
}
