package app.compose;

import app.holder.ComposeDefaults;
import app.holder.ComposerImpl;
import app.holder.ComposerMarker;
import app.holder.CompositionContext;
import app.holder.SlotKey;

public final class ControllerLookup {
    public static final ControllerLookup INSTANCE = new ControllerLookup();

    /**
     * Reads CommonValues from its composition slot. The context must be a ComposerImpl or the cast
     * throws.
     */
    public static CommonValues findCommonValues(CompositionContext compositionContext) {
        ComposerMarker composerKey = ComposeDefaults.composerKey;
        SlotKey valuesKey = ControllerSlots.valuesKey;
        return (CommonValues) ((ComposerImpl) compositionContext).read(valuesKey);
    }

    /**
     * Same slot lookup for the StateController, with the same ComposerImpl requirement.
     */
    public static StateController findStateController(CompositionContext compositionContext) {
        ComposerMarker composerKey = ComposeDefaults.composerKey;
        SlotKey slotKey = StateSlots.slotKey;
        return (StateController) ((ComposerImpl) compositionContext).read(slotKey);
    }
}
