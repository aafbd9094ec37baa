// Stand-in for the restart lambda of Compose foundation's DefaultCursorHandle: composes it again with what it was given.
package cursorhandle;

import functions.Function2;

public final class CursorHandleRestart implements Function2<Object, Object, Object> {
    public final ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public CursorHandleRestart(ui.Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.foundation.CursorHandle.defaultCursorHandle(modifier, (app.holder.CompositionContext) composer, changed | 1, defaults);
        return velteno.UnitResult.INSTANCE;
    }
}
