// Stand-in for Compose UI's Modifier.drawWithContent: the modifier with a draw block after it.
package prN;

import functions.Function1;
import ui.Modifier;

public final class x1 implements Modifier {
    public final Modifier modifier;
    public final Function1 onDraw;

    private x1(Modifier modifier, Function1 onDraw) {
        this.modifier = modifier;
        this.onDraw = onDraw;
    }

    public static Modifier class__3(Modifier modifier, Function1 onDraw) {
        return new x1(modifier, onDraw);
    }
}
