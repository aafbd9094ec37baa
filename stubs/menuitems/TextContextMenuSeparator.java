// Stand-in for Compose foundation's context-menu separator item.
package menuitems;

public final class TextContextMenuSeparator {
    public static final TextContextMenuSeparator INSTANCE = new TextContextMenuSeparator();
}
