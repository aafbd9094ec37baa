// Stand-in for a bundled merged Compose lambda (its kind picks the body); outside a composition it reads no composition local.
package mergedlambdas;

import functions.Function0;

public final class MergedLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MergedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
