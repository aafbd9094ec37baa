// Stand-in for Compose UI's CombinedModifier: an outer modifier followed by an inner one (under either of the modifier's names).
package ui;

public final class ModifierChain implements content.ContentProvider {
    public final Modifier outer;
    public final Modifier inner;

    public ModifierChain(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
