package app.compose;

import app.draw.DrawScope;
import app.draw.Fill;
import app.draw.Stroke;

import app.measure.AndroidPath;
import app.measure.PathMeasureWrapper;
import graphics.Color;

import android.graphics.Path;

import app.continuation.MathHelpers;

import velteno.UnitResult;

import functions.Function1;

import anim.keyframe.AnimatedFloatState;

import app.holder.State;

// Draws the box background or border, then the animated trim-path line.
public final class CheckboxDrawer implements Function1 {
    public final State boxColor;
    public final State borderColor;
    public final Stroke borderStroke;
    public final State checkColor;
    public final State checkDrawFraction;
    public final State checkCenterShiftFraction;
    public final Stroke checkStroke;
    public final CheckDrawingCache checkCache;

    public CheckboxDrawer(State boxColor, State borderColor, Stroke borderStroke, State checkColor, AnimatedFloatState checkDrawFraction, AnimatedFloatState checkCenterShiftFraction, Stroke checkStroke, CheckDrawingCache checkCache) {
        this.boxColor = boxColor;
        this.borderColor = borderColor;
        this.borderStroke = borderStroke;
        this.checkColor = checkColor;
        this.checkDrawFraction = checkDrawFraction;
        this.checkCenterShiftFraction = checkCenterShiftFraction;
        this.checkStroke = checkStroke;
        this.checkCache = checkCache;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawEnd = (DrawScope) object;
        // Colors arrive packed in a long. When both are equal, only a filled box is drawn with no
        // separate border.
        long startColor = ((Color) this.boxColor.getValue()).packed;
        long endColor = ((Color) this.borderColor.getValue()).packed;
        float cornerPx = drawEnd.toPx(2.0F);
        Stroke borderStroke = this.borderStroke;
        float rawSize = borderStroke.size;
        float halfSize = rawSize / 2.0F;
        // The width is the high 32 bits of the packed size, read back as float bits.
        float drawEndX = Float.intBitsToFloat((int) (drawEnd.getSizePacked() >> 32));
        if (Color.equalPacked(startColor, endColor)) {
            // Packs (x, y) with x in the high 32 bits and y in the low 32. The box is a drawEndX
            // by drawEndX square at the origin, with cornerPx on both corner radii.
            DrawScope.drawRect(drawEnd, startColor, 0L,
                    (long) Float.floatToRawIntBits(drawEndX) << 32
                    | Float.floatToRawIntBits(drawEndX) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(cornerPx) << 32 | Float.floatToRawIntBits(cornerPx) & 0xffffffffL,
                    Fill.INSTANCE, 226);
        } else {
            // The inner fill starts rawSize in on both axes.
            long padding = (long) Float.floatToRawIntBits(rawSize) << 32
                    | Float.floatToRawIntBits(rawSize) & 0xffffffffL;
            // Example: width 48 and rawSize 2 give an inner side of 44.
            float innerSize = drawEndX - 2.0F * rawSize;
            long innerBits = Float.floatToRawIntBits(innerSize);
            int innerRawBits = Float.floatToRawIntBits(innerSize);
            // The corner radius shrinks by the border width but is clamped so it never goes below
            // 0.
            float maxOrNull = Math.max(0.0F, cornerPx - rawSize);
            DrawScope.drawRect(drawEnd, startColor, padding, innerRawBits & 0xffffffffL | innerBits << 32,
                    (long) Float.floatToRawIntBits(maxOrNull) << 32 | Float.floatToRawIntBits(maxOrNull) & 0xffffffffL,
                    Fill.INSTANCE, 224);
            // The border rect is inset by half its width on each side. For rawSize 2 it starts at
            // 1 with side 46.
            long halfBits = Float.floatToRawIntBits(halfSize);
            long halfPacked = Float.floatToRawIntBits(halfSize) & 0xffffffffL | halfBits << 32;
            float borderSize = drawEndX - rawSize;
            long borderBits = Float.floatToRawIntBits(borderSize);
            long borderPacked = Float.floatToRawIntBits(borderSize) & 0xffffffffL | borderBits << 32;
            float borderCorner = cornerPx - halfSize;
            long borderCornerBits = Float.floatToRawIntBits(borderCorner);
            // Here borderStroke takes the style slot that Fill.INSTANCE fills above.
            DrawScope.drawRect(drawEnd, endColor, halfPacked, borderPacked,
                    Float.floatToRawIntBits(borderCorner) & 0xffffffffL | borderCornerBits << 32,
                    borderStroke, 224);
        }
        long colorPacked = ((Color) this.checkColor.getValue()).packed;
        float checkDrawFractionValue = ((Number) this.checkDrawFraction.getValue()).floatValue();
        float checkCenterShiftValue = ((Number) this.checkCenterShiftFraction.getValue()).floatValue();
        // Both axes scale by the width, so the path assumes a square box.
        float drawEndX4 = Float.intBitsToFloat((int) (drawEnd.getSizePacked() >> 32));
        // At shift 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3). At shift 1 they all lie
        // on y = 0.5 with the middle at x 0.5.
        float midX = MathHelpers.lerp(0.4F, 0.5F, checkCenterShiftValue);
        float midY = MathHelpers.lerp(0.7F, 0.5F, checkCenterShiftValue);
        float startY = MathHelpers.lerp(0.5F, 0.5F, checkCenterShiftValue);
        float endY = MathHelpers.lerp(0.3F, 0.5F, checkCenterShiftValue);
        CheckDrawingCache state = this.checkCache;
        AndroidPath pathState = state.checkPath;
        AndroidPath segment = state.pathToDraw;
        // The path is rewound before rebuilding so the previous frame's lines are not kept.
        pathState.path.rewind();
        AndroidPath startMeasure4 = state.checkPath;
        Path movePath = startMeasure4.path;
        Path linePath = startMeasure4.path;
        movePath.moveTo(0.2F * drawEndX4, startY * drawEndX4);
        linePath.lineTo(midX * drawEndX4, midY * drawEndX4);
        linePath.lineTo(0.8F * drawEndX4, drawEndX4 * endY);
        PathMeasureWrapper pathMeasureWrapper = state.pathMeasure;
        pathMeasureWrapper.measure.setPath(startMeasure4 != null ? startMeasure4.path : null, false);
        // The output segment is cleared so only this frame's trimmed part is drawn.
        segment.path.rewind();
        // checkDrawFraction is the fraction of path length drawn. A length of 30 with fraction 0.5 draws
        // the first 15; 0 draws nothing.
        pathMeasureWrapper.getSegment(0.0F, pathMeasureWrapper.measure.getLength() * checkDrawFractionValue, segment);
        DrawScope.Companion.getClass();
        drawEnd.drawPathSegment(segment, colorPacked, this.checkStroke);
        return UnitResult.INSTANCE;
    }
}
