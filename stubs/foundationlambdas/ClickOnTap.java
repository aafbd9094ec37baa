// Stand-in for a bundled merged lambda of Compose foundation's clickable: kind 2 is the onTap of its tap detector, which calls the current onClick.
package foundationlambdas;

import app.holder.MutableState;
import functions.Function0;
import functions.Function1;

public final class ClickOnTap implements Function1 {
    public final MutableState state;
    public final int kind;

    public ClickOnTap(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        ((Function0) state.getValue()).invoke();
        return velteno.UnitResult.INSTANCE;
    }
}
