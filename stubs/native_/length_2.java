// Stand-in for Compose foundation's PressGestureScopeImpl: the press state of the current gesture, for the pointer input scope it serves.
package native_;

import gesturecoroutines.HandlerScope;
import pointer.PointerEvent;

public final class length_2 {
    public final PointerEvent density;
    public final HandlerScope scope = new HandlerScope();

    public length_2(PointerEvent density) {
        this.density = density;
    }
}
