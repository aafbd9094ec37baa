// Stand-in for Compose's Canvas as held by the draw params: restore() is reset().
package app.selection;

public class Selection {
    public int resets;

    public void reset() {
        resets++;
    }
}
