// Stand-in for Compose UI's drawing modifiers: drawWithContent (class__3) and drawWithCache (catch__3), the modifier with a draw block after it; drawBehind (case__3) and clipToBounds (break__3).
package drawmodifiers;

import functions.Function1;
import ui.Modifier;

public final class DrawModifiers implements Modifier {
    public final Modifier modifier;
    /** The drawWithContent block, or null. */
    public final Function1 onDraw;
    /** The drawWithCache block, or null. */
    public final Object drawCache;

    private DrawModifiers(Modifier modifier, Function1 onDraw, Object drawCache) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.drawCache = drawCache;
    }

    public static Modifier class__3(Modifier modifier, Function1 onDraw) {
        return new DrawModifiers(modifier, onDraw, null);
    }

    public static Modifier catch__3(Modifier modifier, Object drawCache) {
        return new DrawModifiers(modifier, null, drawCache);
    }

    public static Modifier case__3(Modifier modifier, Object onDraw) {
        return modifier.then(new DrawBehind(onDraw));
    }

    public static Modifier break__3(Modifier modifier) {
        return modifier.then(ClipToBounds.INSTANCE);
    }

    /** Draws with onDraw (a function of the draw scope) behind the content. */
    public static final class DrawBehind implements Modifier {
        public final Object onDraw;

        DrawBehind(Object onDraw) {
            this.onDraw = onDraw;
        }
    }

    public static final class ClipToBounds implements Modifier {
        static final ClipToBounds INSTANCE = new ClipToBounds();
    }
}
