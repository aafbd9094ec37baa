package velteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import shapes.PolygonOptions;
import shapes.PolygonShape;

/** Polygons and stars, rounded corners and packed values. */
public class ShapesTest {
    @Test
    public void aStarAlternatesOuterAndInnerVertices() {
        PolygonShape star = ComposeUtilsKt.createStarShape(5, 0.5f, new PolygonOptions(0));
        assertEquals(20, star.vertices.length);
        assertEquals(1f, star.vertices[0], 1e-6f);
        assertEquals(0f, star.vertices[1], 0f);
        assertEquals(0.5f * (float) Math.cos(Math.PI / 5), star.vertices[2], 1e-6f);
        assertEquals(0.5f * (float) Math.sin(Math.PI / 5), star.vertices[3], 1e-6f);
        assertEquals((float) Math.cos(2 * Math.PI / 5), star.vertices[4], 1e-6f);
    }

    @Test
    public void starRadiiAndTheCircleCounts() {
        for (float inner : new float[] {0f, 1f}) {
            try {
                ComposeUtilsKt.createStarShape(5, inner, null);
                fail("radius " + inner + " not refused");
            } catch (IllegalArgumentException expected) {
            }
        }
        PolygonShape eight = ComposeUtilsKt.createRegularPolygon(1);
        assertEquals(16, eight.vertices.length);
        assertEquals(1f / (float) Math.cos(Math.PI / 8), eight.vertices[0], 1e-6f);
        assertEquals(20, ComposeUtilsKt.createRegularPolygon(0).vertices.length);
        assertEquals(8, ComposeUtilsKt.floatVectorOf(1, 2, 3, 4, 5, 6, 7, 8).points.length);
    }

    @Test
    public void cornersAreEqualOnlyBitForBit() {
        long one = (long) Float.floatToRawIntBits(1f) << 32 | Float.floatToRawIntBits(1f);
        assertTrue(ComposeUtilsKt.allComponentsEqual(ComposeUtilsKt.createPackedQuad(0, 0, 10, 10, one)));
        long uneven = (long) Float.floatToRawIntBits(1f) << 32 | Float.floatToRawIntBits(2f);
        assertFalse(ComposeUtilsKt.allComponentsEqual(ComposeUtilsKt.createPackedQuad(0, 0, 10, 10, uneven)));
        long zeros = (long) Float.floatToRawIntBits(-0f) << 32 | Float.floatToRawIntBits(0f);
        assertFalse(ComposeUtilsKt.allComponentsEqual(ComposeUtilsKt.createPackedQuad(0, 0, 10, 10, zeros)));
        assertTrue(ComposeUtilsKt.isInsignificant(0.49f) && ComposeUtilsKt.isInsignificant(Float.NaN));
        assertFalse(ComposeUtilsKt.isInsignificant(-0.5f));
    }
}
