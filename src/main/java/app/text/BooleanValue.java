package app.text;

import app.holder.ValueSource2;

/**
 * Immutable; getValue returns the flag boxed as a Boolean.
 */
public final class BooleanValue implements ValueSource2 {

    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
