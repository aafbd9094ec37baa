package app.compose;

import theme.TitleScope;

import shape.SubtitleScope;

import velteno.UnitResult;

import functions.Function2;

import content.ContentProvider;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * blendAlpha 0 renders a subtitle with target as a SubtitleScope; any other value renders a title
 * with target as a TitleScope. A wrong pairing throws ClassCastException.
 */
public final class BindingLambda implements Function2 {
    public final int blendAlpha;
    public final int flags;
    public final Object target;
    public final String label;
    public final ContentProvider textValue;
    public final long backgroundColor;

    public BindingLambda(Object target, String label, ContentProvider textValue, long backgroundColor, int flags, int blendAlpha) {
        this.blendAlpha = blendAlpha;
        this.target = target;
        this.label = label;
        this.textValue = textValue;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.blendAlpha) {
            case 0:
                ((Number) obj2).intValue();
                // flags | 1 forces bit 0 on before hashing. For example, 4 becomes 5.
                RowLayout.renderSubtitle((SubtitleScope) this.target, this.label, this.textValue, this.backgroundColor, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
            default:
                ((Number) obj2).intValue();
                RowLayout.renderTitle((TitleScope) this.target, this.label, this.textValue, this.backgroundColor, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
