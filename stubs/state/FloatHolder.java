// Stand-in for Compose's State<Float> of an animated float.
package state;

import app.holder.ValueSource2;

public final class FloatHolder implements ValueSource2 {
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
