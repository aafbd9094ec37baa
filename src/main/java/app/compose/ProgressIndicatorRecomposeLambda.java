package app.compose;

import app.holder.ComposerHelper;
import app.holder.CompositionContext;
import content.ContentProvider;
import functions.Function2;
import velteno.UnitResult;

/**
 * Restart block for drawPieChart. this.changed goes in the defaults position.
 */
public final class PieChartSliceLambda implements Function2 {
    public final ContentProvider modifier;
    public final long color;
    public final float strokeWidth;
    public final long brushColor;
    public final int startIndex;
    public final float sweep;
    public final int flags;
    public final int changed;

    public PieChartSliceLambda(ContentProvider contentProvider, long l2, float f, long l3, int n, float f2, int n2, int n3) {
        this.modifier = contentProvider;
        this.color = l2;
        this.strokeWidth = f;
        this.brushColor = l3;
        this.startIndex = n;
        this.sweep = f2;
        this.flags = n2;
        this.changed = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CompositionContext compositionContext = (CompositionContext) object;
        // Bit 0 is added to flags so drawPieChart's shouldExecute and defaults checks see it on
        // re-entry.
        PieChart.drawPieChart(this.modifier, this.color, this.strokeWidth, this.brushColor, this.startIndex, this.sweep, compositionContext, ComposerHelper.updateChangedFlags(this.flags | 1), this.changed);
        return UnitResult.INSTANCE;
    }
}
