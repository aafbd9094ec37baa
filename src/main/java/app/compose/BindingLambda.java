/*
 * Packs a scope, label, modifier and color into a two-argument callback. When it is invoked with a
 * composition context, it forwards them to RowLayout's subtitle or title renderer and returns the
 * unit result.
 */
package app.compose;

import theme.TitleScope;

import shape.SubtitleScope;

import velteno.UnitResult;

import functions.Function2;

import content.ContentProvider;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;

/**
 * kind 0 renders a subtitle with scope as a SubtitleScope; any other value renders a title
 * with scope as a TitleScope. A wrong pairing throws ClassCastException.
 */
public final class BindingLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Object scope;
    public final String label;
    public final ContentProvider modifier;
    public final long color;

    public BindingLambda(Object scope, String label, ContentProvider modifier, long color, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction, so every call on one instance takes the same branch.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // flags | 1 always sets the lowest bit before hashing, so flags 6 becomes 7 and
                // flags 7 stays 7.
                RowLayout.renderSubtitle((SubtitleScope) this.scope, this.label, this.modifier, this.color, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
            default:
                ((Number) obj2).intValue();
                RowLayout.renderTitle((TitleScope) this.scope, this.label, this.modifier, this.color, (CompositionContext) obj, ComposerHelper.compoundKeyHash(this.flags | 1));
                return UnitResult.INSTANCE;
        }
    }
}
