/*
 * Tests two layout helpers against a bare editor session and anonymous insets. The first is a
 * placement action that positions one placeable inside a parent of a given width and direction.
 * The second is mutable window insets, whose four sides are all read from a delegate that can be
 * swapped. Placement results are read back from the placeable's placedAt field as packed pixel
 * offsets.
 */
package app.auxiliary;

import static org.junit.Assert.assertEquals;

import app.element.EditorSession;
import app.element.Placeable;
import layout.Insets;
import org.junit.Test;
import unit.Density;
import unit.Direction;
import unit.PixelOffset;

public class LayoutHelpersTest {
    /**
     * Builds fixed insets that ignore density and direction, so each side reads the same in both
     * directions.
     */
    private static Insets sides(int left, int top, int right, int bottom) {
        return new Insets() {
            public int getLeft(Density d, Direction dir) { return left; }
            public int getTop(Density d) { return top; }
            public int getRight(Density d, Direction dir) { return right; }
            public int getBottom(Density d) { return bottom; }
        };
    }

    @Test
    public void placementPutsTheChildAtTheStartOfItsParent() {
        EditorSession session = new EditorSession();
        session.width = 300;
        session.direction = Direction.Rtl;
        Placeable entry = new Placeable(100);
        entry.offset = PixelOffset.pack(5, 7);

        // Kind 3 mirrors by hand: against the right edge in a right-to-left parent, plus the offset.
        new PlacementAction(entry, 3).invoke(session);
        // The parent width 300 minus the child width 100 gives x 200, plus the offset's 5; y takes
        // only the offset's 7.
        assertEquals(PixelOffset.pack(205, 7), entry.placedAt);
        // Relative kinds mirror the same way; plain kinds do not.
        new PlacementAction(entry, 1).invoke(session);
        assertEquals(PixelOffset.pack(205, 7), entry.placedAt);
        new PlacementAction(entry, 0).invoke(session);
        // Kind 0 leaves the child exactly at its offset (5, 7), even in a right-to-left parent.
        assertEquals(PixelOffset.pack(5, 7), entry.placedAt);
    }

    @Test
    public void placementRulesForLeftToRightWideAndZeroWidthParents() {
        EditorSession session = new EditorSession();
        Placeable entry = new Placeable(100);
        session.width = 300;
        new PlacementAction(entry, 3).invoke(session);
        // Left to right with no offset, the child sits at the origin, which packs to 0.
        assertEquals(0L, entry.placedAt);
        session.direction = Direction.Rtl;
        session.width = 0;
        new PlacementAction(entry, 3).invoke(session);
        // A zero-width right-to-left parent also places the child at the origin, not at 0 minus
        // 100.
        assertEquals(0L, entry.placedAt);
        // A child wider than its right-to-left parent gets a negative x.
        session.width = 60;
        new PlacementAction(entry, 3).invoke(session);
        // The width difference 60 minus 100 gives -40.
        assertEquals(PixelOffset.pack(-40, 0), entry.placedAt);
    }

    @Test
    public void swappedInsetsChangeEverySide() {
        Density density = new Density(1f);
        MutableWindowInsets insets = new MutableWindowInsets(sides(1, 2, 3, 4));
        assertEquals(1, insets.getLeft(density, Direction.Ltr));
        // Setting a new delegate value changes all four sides at once, so every read goes through
        // to the current delegate rather than to the first values.
        insets.delegate.setValue(sides(10, 20, 30, 40));
        assertEquals(10, insets.getLeft(density, Direction.Ltr));
        assertEquals(20, insets.getTop(density));
        // sides() ignores direction, so the right side reads 30 even when asked for right to left.
        assertEquals(30, insets.getRight(density, Direction.Rtl));
        assertEquals(40, insets.getBottom(density));
    }
}
