// Stand-in for Compose foundation's magnifier-centre lambda of a text field: where the magnifier points, from the field's state.
package actions;

import app.holder.ContentHolder;
import events.BoxedOffset;
import functions.Function0;
import input.FieldState;

public final class StateCallback implements Function0<Object> {
    public final int kind;
    public final FieldState state;
    public final ContentHolder size;

    public StateCallback(int kind, FieldState state, ContentHolder size) {
        this.kind = kind;
        this.state = state;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return new BoxedOffset(state.magnifierCenter);
    }
}
