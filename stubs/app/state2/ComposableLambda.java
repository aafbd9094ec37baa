// Stand-in for a Compose Foundation merged lambda; kind 8 composes a text context menu popup again (vector.parse's drawWithModifier).
package app.state2;

import app.holder.CompositionContext;
import callbacks.Callback;
import control.Controller;
import functions.Function2;
import resources.ResourceHandle;
import vector.parse.VectorResourcesKt;
import velteno.UnitResult;

public final class ComposableLambda implements Function2<Object, Object, Object> {
    public final ResourceHandle modifier;
    public final Controller controller;
    public final Callback content;
    public final int changed;
    public final int kind;

    public ComposableLambda(ResourceHandle modifier, Controller controller, Callback content, int changed, int kind) {
        this.modifier = modifier;
        this.controller = controller;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        VectorResourcesKt.drawWithModifier(modifier, controller, content, (CompositionContext) composer, this.changed | 1);
        return UnitResult.INSTANCE;
    }
}
