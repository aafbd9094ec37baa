// Stand-in for Compose foundation's cursor draw block: records, on the draw scope it is given, the cursor it would draw.
package foundationlambdas;

import functions.Function1;
import java.util.List;

public final class CursorDrawBlock implements Function1<Object, Object> {
    public final Object state;
    public final Object offsetMapping;
    public final Object value;
    public final Object field;
    public final Object brush;
    public final int kind;

    public CursorDrawBlock(Object state, Object offsetMapping, Object value, Object field, Object brush, int kind) {
        this.state = state;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.field = field;
        this.brush = brush;
        this.kind = kind;
    }

    /** drawScope is the list of what was drawn; the cursor's alpha goes in when it is visible. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object drawScope) {
        float alpha = ((cursorhandle.CursorAnimationState) state).cursorAlpha;
        if (alpha != 0f) {
            ((List<Object>) drawScope).add(alpha);
        }
        return velteno.UnitResult.INSTANCE;
    }
}
