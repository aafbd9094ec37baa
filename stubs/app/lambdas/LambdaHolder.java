// Stand-in for Compose ui-text's TypefaceResult: a State whose value is the resolved typeface; target is the value it started with.
package app.lambdas;

import app.holder.State;

public class LambdaHolder implements State {
    public Object value;
    public final Object target;

    public LambdaHolder(Object value) {
        this.value = value;
        this.target = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
