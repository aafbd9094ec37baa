// Stand-in for Compose foundation's default onTextLayout: it does nothing with the layout.
package foundationlambdas;

public final class DefaultOnTextLayout implements functions.Function1<Object, Object> {
    public final int kind;

    public DefaultOnTextLayout(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layout) {
        return velteno.UnitResult.INSTANCE;
    }
}
