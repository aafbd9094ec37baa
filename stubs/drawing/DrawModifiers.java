// Stand-in for Compose UI's Modifier.drawBehind: the modifier followed by the draw block.
package drawing;

import ui.Modifier;

public final class DrawModifiers {
    public static Modifier decorate(Modifier modifier, Object onDraw) {
        return modifier.then(new DrawBehind(onDraw));
    }

    /** The draw-behind element, holding its block. */
    public static final class DrawBehind implements Modifier {
        public final Object onDraw;

        public DrawBehind(Object onDraw) {
            this.onDraw = onDraw;
        }
    }
}
