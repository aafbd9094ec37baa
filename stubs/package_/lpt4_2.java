// Stand-in for Compose foundation's Modifier.size(width, height), in dp.
package package_;

import ui.Modifier;

public final class lpt4_2 implements Modifier {
    public final Modifier modifier;
    public final float width;
    public final float height;

    private lpt4_2(Modifier modifier, float width, float height) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    public static Modifier else__3(Modifier modifier, float width, float height) {
        return new lpt4_2(modifier, width, height);
    }
}
