package app.compose;

import graphics.Shape;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import runtime.ComposableLambda;

import ui.Modifier;

import renderer.ContentRenderer;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * Two shapes of restart block. The constructor used fixes switching_field: 0 redraws through
 * drawLayout, 1 through drawLayoutSimple.
 */
public final class DeferredContentLambda implements Function2 {
    public final Function0 content;
    public final int index;
    public final ComposableLambda key;
    public final Shape label;
    public final ColorProvider shape;
    public final Modifier scope;
    public final boolean enabled;
    public final int switching_field;

    /**
     * Variant 0: index goes to drawLayout unchanged as its last argument.
     */
    public DeferredContentLambda(Function0 content, Modifier scope, boolean enabled, ColorProvider shape, Shape label, ComposableLambda key, int flags, int index) {
        this.switching_field = 0;
        this.content = content;
        this.scope = scope;
        this.enabled = enabled;
        this.shape = shape;
        this.label = label;
        this.key = key;
        this.index = index;
    }

    /**
     * Variant 1 takes the same values in another order, with scope first.
     */
    public DeferredContentLambda(Modifier scope, Function0 content, boolean enabled, Shape label, ColorProvider shape, ComposableLambda key, int index) {
        this.switching_field = 1;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.shape = shape;
        this.key = key;
        this.index = index;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                ((Number) obj2).intValue();
                ContentRenderer.drawLayout(this.content, this.scope, this.enabled, this.shape, this.label, this.key, (CompositionContext) obj, ComposerHelper.updateChangedFlags(1572865), this.index);
                return UnitResult.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // index | 1 forces bit 0 on before hashing. For example, 6 becomes 7.
                ContentRenderer.drawLayoutSimple(this.scope, this.content, this.enabled, this.label, this.shape, this.key, (CompositionContext) obj, ComposerHelper.updateChangedFlags(this.index | 1));
                return UnitResult.INSTANCE;
        }
    }
}
