// Stand-in for the platform's default scroll friction as Compose Foundation reads it.
package fling;

public final class FlingDefaults {
    public static final float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
}
