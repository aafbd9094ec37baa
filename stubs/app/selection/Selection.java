// Stand-in for Compose's Canvas as held by the draw params: restore() is reset().
package app.selection;

public class Selection {
    public int resets;

    public void reset() {
        resets++;
    }

    public int saves;

    /** canvas.save(): restore() (reset()) goes back to the state saved here. */
    public void save() {
        // Only counts; no matrix or clip is saved, unlike Canvas.save.
        saves++;
    }
}
