// Stand-in for Compose foundation's text context-menu item with a theme-attribute icon: the attribute's id.
package resources;

public final class ThemeIconMenuItem {
    public final int resourceId;

    public ThemeIconMenuItem(int resourceId) {
        this.resourceId = resourceId;
    }
}
