/*
 * Checks which three colours a chip's content lambda takes from a SelectableChipColors for each
 * enabled and selected state. It also checks that the colour-set classes compare and hash by
 * value. COLORS is built from 0 to 12, so each colour equals its slot, and the returned numbers
 * name the slots that were chosen.
 */
package app.compose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.holder.ComposerImpl;
import org.junit.Test;

/** A chip's label and icon colours follow its enabled and selected state. */
public class ChipColoursTest {
    private static final SelectableChipColors COLORS = new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);

    /**
     * Composes the content lambda on a fresh composer and returns the second to fourth arguments
     * of the first node it emits. The expected values are Longs, so the int slots come back
     * widened.
     */
    private static Object[] colours(boolean enabled, boolean selected) {
        ComposerImpl composer = new ComposerImpl();
        new ChipContentLambda(COLORS, enabled, selected, null, null, 32f, null).invoke(composer, 0);
        ComposerImpl.Node content = composer.emitted.get(0);
        // Guards the argument indexes, which only mean colours if this node is the chip content.
        assertEquals("ChipContent", content.kind);
        return new Object[] {content.args[1], content.args[2], content.args[3]};
    }

    @Test
    public void chipContentColours() {
        // Enabled and unselected takes slots 1 to 3, and enabled and selected takes 10 to 12.
        // Disabled but selected takes 5 to 7, so the disabled colours are used even when the chip
        // is selected.
        assertArrayEquals(new Object[] {1L, 2L, 3L}, colours(true, false));
        assertArrayEquals(new Object[] {10L, 11L, 12L}, colours(true, true));
        assertArrayEquals(new Object[] {5L, 6L, 7L}, colours(false, true));
    }

    @Test
    public void colourSetsCompareByEveryColour() {
        assertEquals(COLORS, new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12));
        assertEquals(COLORS.hashCode(), new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12).hashCode());
        // Only the last slot differs here, so it too takes part in equality and, by the next
        // assertion, in the hash.
        assertNotEquals(COLORS, new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13));
        assertNotEquals(COLORS.hashCode(), new SelectableChipColors(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 13).hashCode());
        LongSixTuple menuColours = new LongSixTuple(1, 2, 3, 4, 5, 6);
        assertEquals(menuColours, new LongSixTuple(1, 2, 3, 4, 5, 6));
        assertEquals(menuColours.hashCode(), new LongSixTuple(1, 2, 3, 4, 5, 6).hashCode());
        assertNotEquals(menuColours, new LongSixTuple(0, 2, 3, 4, 5, 6));
        // DefaultInsets is built with no values, yet two separate instances must be equal and hash
        // alike.
        assertEquals(new DefaultInsets(), new DefaultInsets());
        assertEquals(new DefaultInsets().hashCode(), new DefaultInsets().hashCode());
    }
}
