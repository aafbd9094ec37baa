// Stand-in for the API 36 android.window.BackEvent.getFrameTimeMillis, which the SDK 35 class path lacks: read by name when the platform has it.
package backevent;

import android.window.BackEvent;

public final class BackEvents {
    private BackEvents() {
    }

    public static long frameTimeMillis(BackEvent event) {
        try {
            return (Long) BackEvent.class.getMethod("getFrameTimeMillis").invoke(event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
