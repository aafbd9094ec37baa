// Stand-in for Compose foundation's Spacer (a plain stand-in records it among the pass's nodes) and windowInsetsPadding modifier (the modifier followed by the insets' padding).
package foundationlayout;

import app.holder.ComposerImpl;
import ui.Modifier;

public final class FoundationLayout {
    public static void spacer(ComposerImpl composer, Modifier modifier) {
        composer.emit(new ComposerImpl.Node("Spacer", modifier));
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return modifier.then(new Padding(insets));
    }

    public static final class Padding implements Modifier {
        public final Object insets;

        Padding(Object insets) {
            this.insets = insets;
        }
    }
}
