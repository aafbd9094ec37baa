// Stand-in for AppCompat's MenuBuilder: a menu that has a root, can be closed and performs an item's action.
package menu;

public class MenuModel {
    public boolean open = true;
    public MenuEntry performed;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        open = false;
    }

    /**
     * Ignores enabled, where MenuBuilder's performItemAction returns false for a disabled item.
     */
    public boolean performItemAction(MenuEntry item, int flags) {
        performed = item;
        return item.hasSubMenu;
    }
}
