// Stand-in for Compose foundation's InteractionSource.collectIsFocusedAsState.
package interactionstate;

import app.holder.CompositionContext;
import app.holder.ValueSource2;
import interaction.InteractionSourceHandle;

public final class InteractionStates {
    public static ValueSource2 collectIsFocused(InteractionSourceHandle source, CompositionContext composer, int changed) {
        return source.focused;
    }
}
