// Stand-in for Compose foundation's Modifier.size(width, height), in dp.
package foundationlayout;

import ui.Modifier;

public final class SizeModifier implements Modifier {
    public final Modifier modifier;
    public final float width;
    public final float height;

    private SizeModifier(Modifier modifier, float width, float height) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    public static Modifier size(Modifier modifier, float width, float height) {
        // Only records sizes; Compose's size also fixes layout constraints.
        return new SizeModifier(modifier, width, height);
    }
}
