// Stand-in for Compose foundation's Modifier.size(dp): the modifier that makes its node size by size dp.
package app.spacing;

import content.ContentProvider;
import ui.Modifier;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static ContentProvider size(Modifier modifier, float size) {
        return new Sized(modifier, size);
    }

    public static final class Sized implements ContentProvider {
        public final Modifier outer;
        public final float size;

        Sized(Modifier outer, float size) {
            this.outer = outer;
            this.size = size;
        }
    }
}
