// Stand-in for the default-value factories of Compose composition locals that have no usable default: reading one that nothing provides fails.
package app.holder;

public final class NoLocalProvidedDefault implements functions.Function0<Object> {
    public final int kind;

    public NoLocalProvidedDefault(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not present");
    }
}
