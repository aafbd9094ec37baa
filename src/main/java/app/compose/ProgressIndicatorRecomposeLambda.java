package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import content.ContentProvider;
import functions.Function2;
import velteno.UnitResult;

/**
 * Restart block for circularProgressIndicator. this.changed goes in the defaults position.
 */
public final class ProgressIndicatorRecomposeLambda implements Function2 {
    public final ContentProvider modifier;
    public final long color;
    public final float strokeWidth;
    public final long brushColor;
    public final int startIndex;
    public final float sweep;
    public final int flags;
    public final int changed;

    public ProgressIndicatorRecomposeLambda(ContentProvider modifier, long color, float strokeWidth, long brushColor, int startIndex, float sweep, int flags, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.brushColor = brushColor;
        this.startIndex = startIndex;
        this.sweep = sweep;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is added to flags so circularProgressIndicator's shouldExecute and defaults checks see it on
        // re-entry.
        ProgressIndicator.circularProgressIndicator(this.modifier, this.color, this.strokeWidth, this.brushColor, this.startIndex, this.sweep, compositionContext, ComposerHelper.updateChangedFlags(this.flags | 1), this.changed);
        return UnitResult.INSTANCE;
    }
}
