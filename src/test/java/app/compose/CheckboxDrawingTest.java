/*
 * Draws a checkbox into a recording DrawScope of 40 by 40 at density 2 and checks each draw call's
 * kind, colour, style and packed arguments. The test runs under Robolectric native graphics so
 * that Path.computeBounds measures the real check path. A shared helper builds the drawer with
 * fixed box, border and check colours, and the same 4 px stroke for both border and check. The
 * helper also supplies the check and cross fractions as constant animated states.
 */
package app.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import anim.keyframe.AnimatedFloatState;
import android.graphics.RectF;
import app.draw.DrawScope;
import app.draw.Fill;
import app.draw.Stroke;
import app.holder.ContentHolder;
import graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckboxDrawingTest {
    private static final long BOX = 0xff6750a4L, BORDER = 0xff49454fL, CHECK = 0xffffffffL;

    private static DrawScope draw(long box, long border, float checked, float crossed) {
        Stroke stroke = new Stroke(4f);
        AnimatedFloatState check = () -> checked;
        AnimatedFloatState cross = () -> crossed;
        CheckboxDrawer renderer = new CheckboxDrawer(new ContentHolder(new Color(box)), new ContentHolder(new Color(border)),
                stroke, new ContentHolder(new Color(CHECK)), check, cross, stroke, new CheckDrawingCache());
        DrawScope canvas = new DrawScope(40f, 40f, 2f);
        renderer.invoke(canvas);
        return canvas;
    }

    /**
     * Reads the float in the high 32 bits of a packed long argument; only that half is checked.
     */
    private static float high(Object packed) {
        return Float.intBitsToFloat((int) ((Long) packed >> 32));
    }

    // A checked box is one filled rounded square, then the check mark along its path.
    @Test
    public void checkedBoxAndMark() {
        DrawScope canvas = draw(BOX, BOX, 1f, 0f);
        // Matching box and border colours give a single fill with no separate border.
        assertEquals(2, canvas.drawn.size());
        DrawScope.Drawn box = canvas.drawn.get(0);
        assertSame(Fill.INSTANCE, box.style);
        assertEquals(BOX, box.color);
        // The fill spans the full 40 px, and args[2] carries 4.
        assertEquals(40f, high(box.args[1]), 0f);
        assertEquals(4f, high(box.args[2]), 0f);
        DrawScope.Drawn mark = canvas.drawn.get(1);
        assertEquals("path", mark.kind);
        assertEquals(CHECK, mark.color);
        RectF bounds = new RectF();
        ((app.measure.AndroidPath) mark.args[0]).path.computeBounds(bounds, true);
        // The check runs from x 0.2 to 0.8 of the width.
        assertEquals(8f, bounds.left, 0.01f);
        // 0.8 of 40 is 32, just as 0.2 of 40 gave 8 on the left.
        assertEquals(32f, bounds.right, 0.01f);
    }

    // The mark is trimmed to the check fraction, and flattens to a line as the cross fraction reaches 1.
    @Test
    public void markTrimmedAndFlattened() {
        RectF half = markBounds(draw(BOX, BOX, 0.5f, 0f));
        // Half of the path's length ends 5.66 px along its second leg, at x 20.
        assertEquals(20f, half.right, 0.01f);
        RectF flat = markBounds(draw(BOX, BOX, 1f, 1f));
        // With the cross fraction at 1, every point sits at y 20, the middle of the box, so top
        // and bottom coincide.
        assertEquals(20f, flat.top, 0.01f);
        assertEquals(20f, flat.bottom, 0.01f);
    }

    private static RectF markBounds(DrawScope canvas) {
        RectF bounds = new RectF();
        ((app.measure.AndroidPath) canvas.drawn.get(1).args[0]).path.computeBounds(bounds, true);
        return bounds;
    }

    // Box and border colours apart: an inner fill inset by the stroke, then a stroked border inset by half of it.
    @Test
    public void borderDrawnApart() {
        DrawScope canvas = draw(BOX, BORDER, 0f, 0f);
        // A third call follows the fill and the border; it isn't checked here.
        assertEquals(3, canvas.drawn.size());
        DrawScope.Drawn fill = canvas.drawn.get(0), border = canvas.drawn.get(1);
        assertEquals(BOX, fill.color);
        // Inset by the 4 px stroke, the fill starts at 4 and spans 40 minus 2 × 4, which is 32;
        // args[2] is 0.
        assertEquals(4f, high(fill.args[0]), 0f);
        assertEquals(32f, high(fill.args[1]), 0f);
        assertEquals(0f, high(fill.args[2]), 0f);
        assertEquals(BORDER, border.color);
        assertTrue(border.style instanceof Stroke);
        // Inset by half the stroke, the border starts at 2 and spans 40 minus 2 × 2, which is 36.
        assertEquals(2f, high(border.args[0]), 0f);
        assertEquals(36f, high(border.args[1]), 0f);
        assertEquals(2f, high(border.args[2]), 0f);
    }
}
