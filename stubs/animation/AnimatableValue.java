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
}
