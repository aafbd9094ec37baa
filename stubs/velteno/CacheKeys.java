// Stand-in for the bundled dependency registry's id generator (generateId): a new random id for each module.
package velteno;

import java.util.UUID;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static String create() {
        return UUID.randomUUID().toString();
    }

    /** The x half of a packed pair of floats. */
    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Modifier.then: outer, then inner (used by the text-field magnifier). */
    public static ui.Modifier attach(ui.Modifier outer, ui.Modifier inner) {
        return new ui.ModifierChain(outer, inner);
    }

    /** Composer.materialize as the cursor handle calls it: the stand-in has no composed modifiers, so the modifier is returned as it is. */
    public static content.ContentProvider materialize(app.holder.ComposerImpl composer, content.ContentProvider modifier) {
        return modifier;
    }
}
