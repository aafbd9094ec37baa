// Stand-in for a merged Compose lambda that gives a composition local's default value; only constructed here.
package app.factories;

public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
