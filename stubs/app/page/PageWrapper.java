// Stand-in for a keyed item that MultiCaseLambda 3 records: its key.
package app.page;

public final class PageWrapper {
    public final Object key;

    public PageWrapper(Object key) {
        this.key = key;
    }
}
