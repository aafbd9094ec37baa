// Stand-in for the onGloballyPositioned lambda of Compose foundation's context-menu toolbar: it stores the coordinates in the state.
package action;

import app.holder.ContentHolder;
import functions.Function1;
import velteno.UnitResult;

public final class StateCallback implements Function1<Object, Object> {
    public final Object state;
    public final int kind;

    public StateCallback(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        ((ContentHolder) state).setValue(coordinates);
        return UnitResult.INSTANCE;
    }
}
