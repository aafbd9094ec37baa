/*
 * Holds a singleton and two constants, a tonal elevation and a content padding, all set once in
 * the static initializer. The two getClass calls throw if either referenced INSTANCE is null.
 */
package app.compose;

import app.spacing.PaddingSpec;
import ui.palette.SwatchFalse;
import ui.palette.SwatchImplements;

public final class MenuDefaults {
    public static final MenuDefaults INSTANCE;
    public static final float tonalElevation;
    public static final PaddingSpec contentPadding;

    static {
        INSTANCE = new MenuDefaults();
        SwatchFalse.INSTANCE.getClass();
        SwatchImplements.INSTANCE.getClass();
        // The default tonal elevation is 3. The default padding is 12 on the first and third sides
        // and 0 on the others.
        tonalElevation = 3.0f;
        contentPadding = new PaddingSpec(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
