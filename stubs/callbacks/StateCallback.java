// Stand-in for Material3's merged snackbar-host lambdas; kind 1 is the end of an item's fade: an item that is no longer current leaves the screen.
package callbacks;

import app.compose.FadeInFadeOutState;
import functions.Function0;
import velteno.UnitResult;

public final class StateCallback implements Function0<Object> {
    public final int kind;
    public final Object key;
    public final FadeInFadeOutState state;

    public StateCallback(int kind, Object key, FadeInFadeOutState state) {
        this.kind = kind;
        this.key = key;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("No callback of kind " + kind);
        }
        if (!key.equals(state.current)) {
            // Material3 also invalidates the snackbar host's recompose scope after this removal,
            // which this stub does not do.
            state.items.removeIf(key::equals);
        }
        return UnitResult.INSTANCE;
    }
}
