package app.compose;

import app.holder.ComposeDefaults;
import app.holder.ComposerImpl;
import app.holder.ComposeKey;
import app.holder.CompositionContext;
import app.holder.SlotKey;

public final class ControllerLookup {
    public static final ControllerLookup INSTANCE = new ControllerLookup();

    /**
     * Reads CommonValues from its composition slot. The context must be a ComposerImpl or the cast
     * throws.
     */
    public static CommonValues findCommonValues(CompositionContext compositionContext) {
        ComposeKey composerKey = ComposeDefaults.key;
        SlotKey valuesKey = LocalColorScheme.valuesKey;
        return (CommonValues) ((ComposerImpl) compositionContext).consume(valuesKey);
    }

    /**
     * Same slot lookup for the Typography, with the same ComposerImpl requirement.
     */
    public static Typography findStateController(CompositionContext compositionContext) {
        ComposeKey composerKey = ComposeDefaults.key;
        SlotKey slotKey = LocalTypography.slotKey;
        return (Typography) ((ComposerImpl) compositionContext).consume(slotKey);
    }
}
