/*
 * Reads the theme's colour scheme and typography from the current composition by their slot keys.
 * Both lookups return whatever the composer holds in that slot cast to the expected type, so a
 * slot holding something else fails with ClassCastException.
 */
package app.compose;

import app.holder.ComposeDefaults;
import app.holder.ComposerImpl;
import app.holder.ComposeKey;
import app.holder.CompositionContext;
import app.holder.SlotKey;

public final class ThemeLookup {
    /**
     * Both methods are static, so this shared instance is not needed to call them.
     */
    public static final ThemeLookup INSTANCE = new ThemeLookup();

    /**
     * Reads CommonValues from its composition slot. The context must be a ComposerImpl or the cast
     * throws.
     */
    public static CommonValues colorScheme(CompositionContext compositionContext) {
        ComposeKey composerKey = ComposeDefaults.key;
        SlotKey valuesKey = LocalColorScheme.valuesKey;
        return (CommonValues) ((ComposerImpl) compositionContext).consume(valuesKey);
    }

    /**
     * Same slot lookup for the Typography, with the same ComposerImpl requirement.
     */
    public static Typography typography(CompositionContext compositionContext) {
        ComposeKey composerKey = ComposeDefaults.key;
        SlotKey slotKey = LocalTypography.slotKey;
        return (Typography) ((ComposerImpl) compositionContext).consume(slotKey);
    }
}
