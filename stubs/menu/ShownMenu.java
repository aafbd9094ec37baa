// Stand-in for AppCompat CascadingMenuPopup's CascadingMenuInfo: one shown menu of the cascade.
package menu;

public class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
