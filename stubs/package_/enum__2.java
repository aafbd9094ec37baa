// Stand-in for Compose foundation's windowInsetsPadding modifier: the modifier followed by the insets' padding.
package package_;

import ui.Modifier;

public final class enum__2 {
    public static Modifier goto__3(Modifier modifier, Object insets) {
        return modifier.then(new Padding(insets));
    }

    public static final class Padding implements Modifier {
        public final Object insets;

        Padding(Object insets) {
            this.insets = insets;
        }
    }
}
