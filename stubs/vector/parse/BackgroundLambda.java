// Stand-in for a Compose merged lambda; kind 2 composes vector.parse's drawBackground again.
package vector.parse;

import app.holder.CompositionContext;
import functions.Function2;
import modifiers.Union;
import runtime.ComposableLambda;
import velteno.UnitResult;

public final class BackgroundLambda implements Function2<Object, Object, Object> {
    public final Union modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public BackgroundLambda(Union modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        VectorResourcesKt.drawBackground(modifier, content, (CompositionContext) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
