// Stand-in for Compose Foundation's default modifier of an Image.
package layout;

import ui.Modifier;

public final class LayoutDefaults {
    public static final Modifier standard = new Modifier() {
        @Override
        public String toString() {
            return "LayoutDefaults.standard";
        }
    };
}
