// Stand-in for Compose UI's SemanticsActions: the dismiss action key.
package app.page;

public final class SemanticsActions {
    public static final SemanticsActions INSTANCE = new SemanticsActions();
    public static final SemanticsPropertyKey dismiss = new SemanticsPropertyKey("Dismiss");
}
