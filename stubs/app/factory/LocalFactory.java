// Stand-in for the bundled merged default-value lambdas of Material3's theme composition locals; kind 20 is LocalMotionScheme's default, the standard motion scheme.
package app.factory;

import app.compose.MotionScheme;
import functions.Function0;

public final class LocalFactory implements Function0 {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return MotionScheme.standard;
        }
        throw new IllegalStateException("No default for the composition local of kind " + kind);
    }
}
