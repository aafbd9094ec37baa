// Stand-in for the composition local that carries an optional composable slot (its State); a slot that nothing provides is empty.
package app.compose;

import app.holder.ComposerImpl;
import app.holder.ContentHolder;
import app.holder.State;

public final class RippleSlots {
    public static final Object local = new Object();

    public static State currentSlot(Object key, ComposerImpl composer) {
        return composer.currentLocalMap().containsKey(local) ? (State) composer.consume(local) : new ContentHolder(null);
    }
}
