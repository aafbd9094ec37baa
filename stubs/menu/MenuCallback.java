// Stand-in for AppCompat's MenuBuilder.Callback: an item was selected, the menu mode changed.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
