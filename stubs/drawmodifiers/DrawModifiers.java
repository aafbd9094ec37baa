// Stand-in for Compose UI's drawing modifiers: drawWithContent and drawWithCache, the modifier with a draw block after it; drawBehind and clipToBounds.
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

    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        return new DrawModifiers(modifier, onDraw, null);
    }

    public static Modifier drawWithCache(Modifier modifier, Object drawCache) {
        return new DrawModifiers(modifier, null, drawCache);
    }

    public static Modifier drawBehind(Modifier modifier, Object onDraw) {
        return modifier.then(new DrawBehind(onDraw));
    }

    public static Modifier clipToBounds(Modifier modifier) {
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
