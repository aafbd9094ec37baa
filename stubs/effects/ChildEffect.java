// Stand-in for the DisposableEffect body that hides the toolbar when the composable leaves.
package effects;

import functions.Function1;

public final class ChildEffect implements Function1 {
    public final FloatingTextToolbar callback;
    public final int kind;

    public ChildEffect(FloatingTextToolbar callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return callback;
    }
}
