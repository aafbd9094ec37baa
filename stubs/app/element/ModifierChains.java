// Stand-in for Compose UI's Modifier.onGloballyPositioned: the modifier with the callback chained on.
package app.element;

import functions.Function1;
import ui.Modifier;

public final class ModifierChains implements Modifier {
    public final Modifier outer;
    public final Function1 callback;

    private ModifierChains(Modifier outer, Function1 callback) {
        this.outer = outer;
        this.callback = callback;
    }

    public static Modifier withCallback(Modifier modifier, Function1 callback) {
        return new ModifierChains(modifier, callback);
    }
}
