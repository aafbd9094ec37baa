// Stand-in for Compose foundation's rememberScrollState: a scroll state at position 0, kept in the composer's slot.
package scope;

import app.holder.ComposerImpl;
import app.holder.SlotTableDefaults;

public final class ScrollStates {
    public static ScrollState rememberScrollState(ComposerImpl composer) {
        Object state = composer.rememberedValue();
        // Uses a plain remembered slot, where Compose's rememberScrollState uses rememberSaveable.
        if (state == SlotTableDefaults.emptySlot) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
