// Stand-in for a Compose merged lambda: kind 16 composes vector.parse's drawVectorResource again; kind 15 is a context-menu popup's content.
package restart;

import app.holder.CompositionContext;
import functions.Function2;
import ui.Modifier;
import ui.Painter;
import vector.parse.VectorResourcesKt;
import velteno.UnitResult;

public final class RenderLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RenderLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public RenderLambda(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    /** Kind 15's menu items are not in the first commit, so it composes nothing here. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 16) {
            VectorResourcesKt.drawVectorResource((Modifier) first, (Painter) second, (CompositionContext) composer, this.changed | 1);
        }
        return UnitResult.INSTANCE;
    }
}
