// Stand-in for Compose foundation's InteractionSource.collectIsFocusedAsState.
package interactionstate;

import app.holder.CompositionContext;
import app.holder.State;
import interaction.InteractionSourceHandle;

public final class InteractionStates {
    public static State collectIsFocused(InteractionSourceHandle source, CompositionContext composer, int changed) {
        // Hands back the source's own holder and ignores the composer; Compose remembers a state
        // and fills it from the interaction flow.
        return source.focused;
    }
}
