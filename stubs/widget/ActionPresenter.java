// Stand-in for AppCompat's ActionMenuPresenter: its menu, its callback and the id of the submenu it opened.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public int openSubMenuId;
}
