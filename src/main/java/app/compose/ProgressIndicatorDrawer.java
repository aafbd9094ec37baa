/*
 * Draws one progress frame from three animated values that invoke reads again on every call, so a
 * single instance serves all frames. It turns progress into a sweep angle and the gap into degrees
 * using the drawing width. It then rotates the canvas about its center inside a save and paints
 * the track, then the colored arc, through ProgressIndicator.drawCircularIndicator with one shared
 * stroke.
 */
package app.compose;

import anim.keyframe.AnimatedFloat;
import app.sort.StyleHolder;
import app.coroutines.DrawTransform;
import app.draw.DrawScope;
import app.draw.StrokeStyle;
import app.graphics.GeometryUnits;
import app.holder.State;
import app.options.CoreUtils;
import functions.Function1;
import velteno.UnitResult;

/**
 * Draws one frame of the spinner: a track arc and a colored arc, rotated together by the sum of
 * the two animated offsets.
 */
public final class ProgressIndicatorDrawer implements Function1 {
    /**
     * Read with getValue on each draw rather than copied once, so the arcs follow the animation
     * without a new drawer being built.
     */
    public final State progress;
    public final int strokeCap;
    public final float strokeWidth;
    public final float gapSize;
    public final State rotation;
    public final State headRotation;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long color;

    public ProgressIndicatorDrawer(AnimatedFloat progress, int strokeCap, float gapSize, float strokeWidth, AnimatedFloat rotation, AnimatedFloat headRotation, long trackColor, StrokeStyle stroke, long color) {
        this.progress = progress;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.headRotation = headRotation;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawingScope = (DrawScope) scope;
        // progress is a fraction of a full turn, so 0.25 gives a 90-degree colored arc.
        float f = ((Number)this.progress.getValue()).floatValue() * 360.0f;
        // x is gapSize, widened by strokeWidth when strokeCap is nonzero and height is not greater
        // than width, divided by the arc length (pi times the width in dp) and multiplied by 360.
        // With a width of 50 dp, gap 4, stroke 4 and a nonzero cap, 8 / 157.08 * 360 gives about
        // 18.3 degrees.
        GeometryUnits.Companion.getClass();
        // Size is packed as width in the high 32 bits and height in the low 32 bits
        float x = (this.strokeCap != 0 && !(Float.intBitsToFloat((int)(drawingScope.getSize() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int)(drawingScope.getSize() >> 32))) ? this.gapSize + this.strokeWidth : this.gapSize)
                / (float)(drawingScope.toDp(Float.intBitsToFloat((int)(drawingScope.getSize() >> 32))) * Math.PI) * 360.0f;
        float f3 = ((Number)this.rotation.getValue()).floatValue() + ((Number)this.headRotation.getValue()).floatValue();
        long center = drawingScope.getCenter();
        StyleHolder valueHolder = drawingScope.getDrawContext();
        // The epoch is read before save() so the finally block can pass it back after drawing,
        // even if a draw call throws.
        long epoch = valueHolder.getEpoch();
        valueHolder.getOwnerScope().save();
        // The rotation is applied after save, so it covers both arcs drawn below.
        try {
            ((DrawTransform)valueHolder.first).rotate(f3, center);
            // Math.min(f, x) shrinks the gap while the colored arc is shorter than x. With f = 5
            // and x = 10 the track starts at 10 and sweeps 345, and with f = 0 it sweeps a full
            // 360.
            long l2 = this.color;
            // x turns a length into degrees as length / (pi * width) * 360. The track starts after
            // the colored arc plus a gap and leaves the same gap before 360. For example, f = 90
            // and x = 10 give a start of 100 and a sweep of 250, ending at 350.
            ProgressIndicator.drawCircularIndicator(drawingScope, Math.min(f, x) + f, 360.0f - f - Math.min(f, x) * 2.0f, this.trackColor, this.stroke);
            // The colored arc is drawn after the track, so it paints over it where they meet.
            ProgressIndicator.drawCircularIndicator(drawingScope, 0.0f, f, l2, this.stroke);
        }
        finally {
            CoreUtils.seekTimeline(valueHolder, epoch);
        }
        return UnitResult.INSTANCE;
    }
}
