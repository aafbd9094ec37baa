/*
 * Shared singleton three-argument function that ignores every argument and always returns null.
 */
package app.dispatch;

import functions.Function3;

public final class NullFunction implements Function3 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object $ignored, Object $ignored1, Object $ignored2) {
        return null;
    }
}
