// Stand-in for a text field's editing session.
package app.element;

public class EditorSession {

    // Placement scope members (Compose UI's Placeable.PlacementScope), for placement blocks.
    public unit.Direction direction = unit.Direction.Ltr;
    public int width;

    public unit.Direction layoutDirection() {
        return direction;
    }

    public int parentWidth() {
        return width;
    }

    public static void prepare(EditorSession session, Placeable entry) {
    }

    public static void place(EditorSession session, Placeable entry, int x, int y) {
        prepare(session, entry);
        entry.placeAt(unit.PixelOffset.plus(unit.PixelOffset.pack(x, y), entry.offset), 0.0f, null);
    }

    /** Mirrors x in a right-to-left parent. */
    public static void placeRelative(EditorSession session, Placeable entry, int x, int y) {
        if (session.layoutDirection() == unit.Direction.Ltr || session.parentWidth() == 0) {
            place(session, entry, x, y);
        } else {
            place(session, entry, session.parentWidth() - entry.width - x, y);
        }
    }
}
