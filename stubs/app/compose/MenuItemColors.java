// Stand-in for Material3's MenuItemColors (a type only; the menu item stand-in passes it on).
package app.compose;

public interface MenuItemColors {
}
