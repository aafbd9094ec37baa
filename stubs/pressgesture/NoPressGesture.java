// Stand-in for Compose foundation's NoPressGesture: an onPress that does nothing.
package pressgesture;

import functions.Function3;

public final class NoPressGesture implements Function3 {
    @Override
    public Object invoke(Object pressScope, Object offset, Object continuation) {
        return velteno.UnitResult.INSTANCE;
    }
}
