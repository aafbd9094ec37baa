// Stand-in for the Compose Foundation controller of a text context menu, as its popup takes it.
package control;

public class Controller {
    /** Where the menu was opened, relative to the anchor. */
    public unit.PackedOffset offset = new unit.PackedOffset(0L);
}
