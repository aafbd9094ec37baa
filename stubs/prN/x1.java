// Stand-in for Compose UI's drawBehind (case__3) and clipToBounds (break__3) modifiers.
package prN;

import ui.Modifier;

public final class x1 {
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
