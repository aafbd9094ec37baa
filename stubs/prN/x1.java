// Stand-in for Compose UI's Modifier.drawWithContent and drawWithCache: the modifier with a draw block after it.
package prN;

import functions.Function1;
import ui.Modifier;

public final class x1 implements Modifier {
    public final Modifier modifier;
    /** The drawWithContent block, or null. */
    public final Function1 onDraw;
    /** The drawWithCache block, or null. */
    public final Object drawCache;

    private x1(Modifier modifier, Function1 onDraw, Object drawCache) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.drawCache = drawCache;
    }

    public static Modifier class__3(Modifier modifier, Function1 onDraw) {
        return new x1(modifier, onDraw, null);
    }

    public static Modifier catch__3(Modifier modifier, Object drawCache) {
        return new x1(modifier, null, drawCache);
    }
}
