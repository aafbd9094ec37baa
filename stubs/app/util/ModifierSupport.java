// Stand-in for Compose UI's Composer.materialize: the stand-in has no composed modifiers, so the modifier is returned as it is.
package app.util;

import app.holder.ComposerImpl;
import ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(ComposerImpl composer, Modifier modifier) {
        return modifier;
    }
}
