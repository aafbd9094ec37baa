/*
 * Immutable State wrapping one boolean; getValue boxes it with Boolean.valueOf, so it returns the
 * cached Boolean instances.
 */
package app.text;

import app.holder.State;

public final class BooleanValue implements State {

    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
