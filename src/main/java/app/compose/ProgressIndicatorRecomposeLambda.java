/*
 * Replays one circularProgressIndicator call. invoke takes the composition context from its first
 * argument, ignores the second, and passes the captured values back unchanged together with that
 * context and both flag words.
 */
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
    public final long trackColor;
    public final int strokeCap;
    public final float gapSize;
    /**
     * flags is what the first call received and is never modified here, so each replay starts from
     * the same bits.
     */
    public final int flags;
    public final int changed;

    /**
     * The modifier reference is stored as given and reused on every replay.
     */
    public ProgressIndicatorRecomposeLambda(ContentProvider modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, int flags, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is added to flags so circularProgressIndicator's shouldExecute and defaults checks see it on
        // re-entry.
        ProgressIndicator.circularProgressIndicator(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, compositionContext, ComposerHelper.updateChangedFlags(this.flags | 1), this.changed);
        return UnitResult.INSTANCE;
    }
}
