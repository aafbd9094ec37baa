// Stand-in for the default-value factories of Compose composition locals that have no usable default: reading one that nothing provides fails.
package app.holder;

public final class w0_2 implements functions.Function0<Object> {
    public final int kind;

    public w0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not present");
    }
}
