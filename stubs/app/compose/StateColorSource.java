// Stand-in for Compose UI's ColorProducer made from a property reference to a colour state's value.
package app.compose;

import graphics.Color;
import support.BoundPropertyReference;

public final class StateColorSource {
    public final BoundPropertyReference reference;

    public StateColorSource(BoundPropertyReference reference) {
        this.reference = reference;
    }

    public long color() {
        return ((Color) reference.get()).value;
    }
}
