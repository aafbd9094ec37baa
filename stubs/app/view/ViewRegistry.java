// Stand-in for the registry of views whose elevation orders them.
package app.view;

public final class ViewRegistry {
    public static final java.util.List<android.view.View> views = new java.util.ArrayList<>();
}
