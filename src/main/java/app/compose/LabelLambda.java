/*
 * Captures the styling of a chip label so it can be passed on as a two-argument callback. invoke
 * casts its first argument to a CompositionContext, ignores the second, and forwards every
 * captured value to ChipContent.label.
 */
package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import app.mapping.TextStyleSpec;
import app.spacing.LayoutScope;
import functions.Function2;
import runtime.ComposableLambda;
import velteno.UnitResult;

public final class LabelLambda implements Function2 {
    public final ComposableLambda label;
    public final TextStyleSpec labelTextStyle;
    /**
     * The three colors are kept as long values and passed through unchanged.
     */
    public final long labelColor;
    public final long leadingIconColor;
    public final long trailingIconColor;
    public final float minHeight;
    public final LayoutScope padding;

    /**
     * The changed argument is accepted but not stored; invoke passes
     * ComposerHelper.updateChangedFlags(1) in its place.
     */
    public LabelLambda(ComposableLambda label, TextStyleSpec labelTextStyle, long labelColor, long leadingIconColor, long trailingIconColor, float minHeight, LayoutScope padding, int changed) {
        this.label = label;
        this.labelTextStyle = labelTextStyle;
        this.labelColor = labelColor;
        this.leadingIconColor = leadingIconColor;
        this.trailingIconColor = trailingIconColor;
        this.minHeight = minHeight;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        ChipContent.label(this.label, this.labelTextStyle, this.labelColor, this.leadingIconColor, this.trailingIconColor, this.minHeight, this.padding, compositionContext, ComposerHelper.updateChangedFlags(1));
        return UnitResult.INSTANCE;
    }
}
