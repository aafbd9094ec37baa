// Stand-in for the companion of Compose UI's FocusDirection.
package navigation;

public final class NavigatorHolder {
    public static final NavigatorHolder Companion = new NavigatorHolder();
}
