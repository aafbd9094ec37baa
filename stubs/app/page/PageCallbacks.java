// Stand-in for Compose UI's SemanticsActions: the dismiss action key.
package app.page;

public final class PageCallbacks {
    public static final PageCallbacks INSTANCE = new PageCallbacks();
    public static final PageHandle clickKey = new PageHandle("Dismiss");
}
