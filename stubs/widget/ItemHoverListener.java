// Stand-in for AppCompat's MenuItemHoverListener: a cascading menu is told when the pointer enters or leaves an item.
package widget;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface ItemHoverListener {
    void postDelayedRemove(MenuModel menu, MenuEntry item);

    void clearCallbacks(MenuModel menu, MenuItem item);
}
