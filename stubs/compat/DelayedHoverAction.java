// Stand-in for AppCompat CascadingMenuPopup's delayed hover action: closes the next shown menu and opens the hovered item's submenu.
package compat;

import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

public final class DelayedHoverAction implements Runnable {
    public final Object owner;
    public final ShownMenu next;
    public final MenuEntry item;
    public final MenuModel menu;

    public DelayedHoverAction(Object owner, ShownMenu next, MenuEntry item, MenuModel menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        // CascadingMenuPopup also sets its close-immediately flag around this close, which this
        // stub skips.
        if (next != null) {
            next.menu.close(false);
        }
        if (item != null && item.enabled && item.hasSubMenu) {
            menu.performItemAction(item, 4);
        }
    }
}
