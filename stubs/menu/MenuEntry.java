// Stand-in for AppCompat's MenuItemImpl as a hovered item: whether it is enabled and has a submenu.
package menu;

public class MenuEntry {
    public boolean enabled = true;
    public boolean hasSubMenu;
}
