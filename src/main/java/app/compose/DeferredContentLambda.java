/*
 * Captures an icon button's click handler, modifier, enabled state, colors, shape and content so
 * they can be replayed later as a two-argument callback that calls one of IconButton's layout
 * methods with a composition context. The two constructors store the same fields in different
 * parameter orders and set kind, which invoke reads to choose the method.
 */
package app.compose;

import graphics.Shape;

import velteno.UnitResult;

import functions.Function0;
import functions.Function2;

import runtime.ComposableLambda;

import ui.Modifier;

import renderer.IconButton;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * Two shapes of restart block. The constructor used fixes kind: 0 redraws through
 * drawLayout, 1 through drawLayoutSimple.
 */
public final class DeferredContentLambda implements Function2 {
    public final Function0 onClick;
    public final int index;
    public final ComposableLambda content;
    public final Shape shape;
    public final IconButtonColors colors;
    public final Modifier modifier;
    public final boolean enabled;
    public final int kind;

    /**
     * The flags argument is not stored; only index reaches invoke.
     */
    public DeferredContentLambda(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, ComposableLambda content, int flags, int index) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.index = index;
    }

    /**
     * Variant 1 takes the same values in another order, with modifier first.
     */
    public DeferredContentLambda(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, IconButtonColors colors, ComposableLambda content, int index) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.index = index;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // This branch passes a fixed flag value and hands index over as a separate final
                // argument.
                IconButton.drawLayout(this.onClick, this.modifier, this.enabled, this.colors, this.shape, this.content, (CompositionContext) obj, ComposerHelper.updateChangedFlags(1572865), this.index);
                return UnitResult.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Here index itself becomes the flag value with its lowest bit set, so 4 becomes
                // 5, and no separate index argument is passed.
                IconButton.drawLayoutSimple(this.modifier, this.onClick, this.enabled, this.shape, this.colors, this.content, (CompositionContext) obj, ComposerHelper.updateChangedFlags(this.index | 1));
                return UnitResult.INSTANCE;
        }
    }
}
