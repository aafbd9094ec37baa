// Stand-in for androidx.lifecycle's LifecycleRegistry: the state that dispatched events move it to, and the events in order.
package lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<LifecycleEvent> dispatched = new ArrayList<>();

    /**
     * Notifies no observers and checks no thread, unlike androidx's LifecycleRegistry.
     */
    public void dispatch(LifecycleEvent event) {
        dispatched.add(event);
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = LifecycleState.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = LifecycleState.STARTED;
                break;
            case ON_RESUME:
                state = LifecycleState.RESUMED;
                break;
            default:
                state = LifecycleState.DESTROYED;
        }
    }
}
