// Stand-in for Compose runtime's ProvidableCompositionLocal built with a default-value factory: provides() pairs it with a value.
package app.holder;

public final class LocalKey extends LocalValue {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }

    public ComposerNode provides(Object value) {
        return new ComposerNode(this, value);
    }
}
