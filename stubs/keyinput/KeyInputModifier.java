// Stand-in for Compose UI's Modifier.onKeyEvent: the modifier with a key handler after it.
package keyinput;

import functions.Function1;
import ui.Modifier;

public final class KeyInputModifier implements Modifier {
    public final Modifier modifier;
    /** Takes a KeyEventHolder and answers whether it consumed the key. */
    public final Function1 onKeyEvent;

    private KeyInputModifier(Modifier modifier, Function1 onKeyEvent) {
        this.modifier = modifier;
        this.onKeyEvent = onKeyEvent;
    }

    public static Modifier onKeyEvent(Modifier modifier, Function1 onKeyEvent) {
        return new KeyInputModifier(modifier, onKeyEvent);
    }
}
