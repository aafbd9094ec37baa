// Stand-in for Compose runtime's ProvidableCompositionLocal, as a key the composer reads a provided value under.
package app.holder;

public final class SlotKey {

    /** The local paired with the value a provider gives it. */
    public ComposerNode provides(Object value) {
        return new ComposerNode(this, value);
    }
}
