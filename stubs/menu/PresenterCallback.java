// Stand-in for AppCompat's MenuPresenter.Callback: a menu closed, a submenu opens.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
