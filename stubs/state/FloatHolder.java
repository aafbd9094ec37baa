// Stand-in for Compose's State<Float> of an animated float.
package state;

import app.holder.State;

public final class FloatHolder implements State {
    /**
     * The value is fixed when the holder is built, whereas Compose's animated float state changes
     * as the animation runs.
     */
    public final float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
