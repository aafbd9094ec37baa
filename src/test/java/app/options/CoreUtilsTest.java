/*
 * Tests CoreUtils' name lookups and its hash and string helpers. The lookups map an int code to a
 * debug name and give the string "null" for an unmapped code.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The debug names and the hash and string helpers. */
public class CoreUtilsTest {
    @Test
    public void namesModesDirectionsAndStates() {
        assertEquals("BASELINE", CoreUtils.alignmentName(6));
        assertEquals("WRITE_AHEAD_LOGGING", CoreUtils.modeName(3));
        assertEquals("Rtl", CoreUtils.directionName(2));
        assertEquals("LookaheadMeasuring", CoreUtils.measureStateName(2));
    }

    @Test
    public void unknownValues() {
        assertEquals("null", CoreUtils.modeName(0));
        assertEquals("null", CoreUtils.directionName(3));
        assertEquals("null", CoreUtils.measureStateName(6));
        // alignmentName, unlike the other lookups, throws NullPointerException for an unmapped
        // code.
        assertThrows(NullPointerException.class, () -> CoreUtils.alignmentName(10));
    }

    @Test
    public void hashAndStringHelpers() {
        // Matches (1 + Boolean.hashCode(true)) * 31 = 1232 * 31 = 38192, the same
        // add-then-multiply shape as the long case.
        assertEquals(38192, CoreUtils.hashCombineBoolean(1, 31, true));
        assertEquals((7 + Long.hashCode(5L << 40)) * 31, CoreUtils.hashCombineLong(7, 31, 5L << 40));
        // The string comes before the int in the result.
        assertEquals("a3", CoreUtils.concatWithInt(3, "a"));
        StringBuilder b = new StringBuilder("x=");
        assertEquals("x=1.5;", CoreUtils.appendFloatAndChar(b, 1.5f, ';'));
        // With 1 on the list [a, b] it returns b, the last element.
        assertEquals("b", CoreUtils.getFromEnd(1, new java.util.ArrayList<>(java.util.Arrays.asList("a", "b"))));
    }
}
