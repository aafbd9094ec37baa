// Stand-in for Compose runtime's ProvidedValue: a composition local and the value provided under it.
package app.holder;

public final class ComposerNode {
    public final Object local;
    public final Object value;

    public ComposerNode(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
