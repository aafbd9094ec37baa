// Stand-in for Compose UI's callback modifier (onSizeChanged-like): the modifier followed by one that hands its node's value to the callback.
package app.modifier;

import content.ContentProvider;
import functions.Function1;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static ContentProvider attach(ContentProvider modifier, Function1 callback) {
        return modifier.then(new Callback(callback));
    }

    public static final class Callback implements ContentProvider {
        public final Function1 callback;

        Callback(Function1 callback) {
            this.callback = callback;
        }
    }
}
