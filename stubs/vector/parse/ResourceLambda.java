// Stand-in for a Compose merged lambda; kinds 0 and 1 compose vector.parse's loadResourcePainter again.
package vector.parse;

import app.holder.CompositionContext;
import functions.Function2;
import velteno.UnitResult;

public final class ResourceLambda implements Function2<Object, Object, Object> {
    public final int resId;
    public final int changed;
    public final int kind;
    public final long color;

    public ResourceLambda(int resId, int changed, int kind, long color) {
        this.resId = resId;
        this.changed = changed;
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        VectorResourcesKt.loadResourcePainter(resId, color, (CompositionContext) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
