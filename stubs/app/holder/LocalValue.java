// Stand-in for Compose runtime's ProvidableCompositionLocal: a key with the factory of its default value.
package app.holder;

public class LocalValue {
    public final Object defaultFactory;

    public LocalValue(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
