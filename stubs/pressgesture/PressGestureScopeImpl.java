// Stand-in for Compose foundation's PressGestureScopeImpl: the press state of the current gesture, for the pointer input scope it serves.
package pressgesture;

import gesturecoroutines.HandlerScope;
import pointer.PointerInputScope;

public final class PressGestureScopeImpl {
    public final PointerInputScope density;
    public final HandlerScope scope = new HandlerScope();

    public PressGestureScopeImpl(PointerInputScope density) {
        this.density = density;
    }
}
