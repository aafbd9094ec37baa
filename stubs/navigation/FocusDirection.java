// Stand-in for the companion of Compose UI's FocusDirection.
package navigation;

public final class FocusDirection {
    public static final FocusDirection Companion = new FocusDirection();
}
