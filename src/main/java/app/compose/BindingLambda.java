package app.compose;

import theme.ColorScheme;

import shape.ShapeHolder;

import velteno.UnitResult;

import functions.Function2;

import content.ContentProvider;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * kind 0 renders a subtitle with target as a ShapeHolder; any other value renders a title
 * with target as a ColorScheme. A wrong pairing throws ClassCastException.
 */
public final class BindingLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Object target;
    public final String label;
    public final ContentProvider textValue;
    public final long backgroundColor;

    public BindingLambda(Object target, String label, ContentProvider textValue, long backgroundColor, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.textValue = textValue;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // flags | 1 forces bit 0 on before hashing. For example, 4 becomes 5.
                RowLayout.renderSubtitle((ShapeHolder) this.target, this.label, this.textValue, this.backgroundColor, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
            default:
                ((Number) obj2).intValue();
                RowLayout.renderTitle((ColorScheme) this.target, this.label, this.textValue, this.backgroundColor, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
