// Stand-in for Compose foundation's context-menu item: key, label, icon resource and click action.
package menuitems;

public final class TextContextMenuItem {
    public final Object key;
    public final String label;
    public final int resourceId;
    public final Object onClick;

    public TextContextMenuItem(Object key, String label, int resourceId, Object onClick) {
        this.key = key;
        this.label = label;
        this.resourceId = resourceId;
        this.onClick = onClick;
    }
}
