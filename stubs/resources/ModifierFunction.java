// Stand-in for Compose foundation's text context-menu item with a theme-attribute icon: the attribute's id.
package resources;

public final class ModifierFunction {
    public final int resourceId;

    public ModifierFunction(int resourceId) {
        this.resourceId = resourceId;
    }
}
