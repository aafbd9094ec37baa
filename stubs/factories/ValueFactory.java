// Stand-in for Compose's merged default-value lambdas of composition locals; kind 21 gives LocalRippleConfiguration's default.
package factories;

import app.compose.RippleConfiguration;
import functions.Function0;

public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            return new RippleConfiguration();
        }
        throw new IllegalArgumentException("No default value of kind " + kind);
    }
}
