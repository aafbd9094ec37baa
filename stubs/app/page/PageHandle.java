// Stand-in for Compose UI's SemanticsPropertyKey: a semantics property, by name.
package app.page;

public final class PageHandle {
    public final String name;

    public PageHandle(String name) {
        this.name = name;
    }
}
