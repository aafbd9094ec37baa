// Stand-in for Compose animation's Animatable: a value that an animation moves; its state is read by the caller.
package animation;

import app.holder.ContentHolder;
import coroutines.Continuation;
import velteno.UnitResult;

public final class AnimatableValue {
    public final ContentHolder valueState;

    public AnimatableValue(Object initial) {
        this.valueState = new ContentHolder(initial);
    }

    /** Sets the value at once, without animating. */
    public Object snapTo(Continuation<?> cont, Object target) {
        valueState.setValue(target);
        return UnitResult.INSTANCE;
    }

    /** The value now (value). */
    public Object currentValue() {
        return valueState.getValue();
    }

    /** snapTo under the name the magnifier's collector uses. */
    public Object update(Continuation<?> cont, Object target) {
        return snapTo(cont, target);
    }
}
