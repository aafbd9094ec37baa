// Stand-in for Compose foundation's magnifier modifier element: its centre and size callbacks.
package input;

import functions.Function0;
import functions.Function1;

public final class MagnifierElement implements ui.Modifier {
    public final int kind;
    public final Function0 center;
    public final Function1 onSizeChanged;

    public MagnifierElement(int kind, Function0 center, Function1 onSizeChanged) {
        this.kind = kind;
        this.center = center;
        this.onSizeChanged = onSizeChanged;
    }
}
