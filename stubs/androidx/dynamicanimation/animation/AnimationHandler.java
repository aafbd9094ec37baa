// Stand-in for dynamicanimation's AnimationHandler, with its fields under the bundle's names.
package androidx.dynamicanimation.animation;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

public class AnimationHandler {
    /** The callback dispatcher, which refers back to its handler. */
    public final Dispatcher case__3 = new Dispatcher(this);
    /** The running animations; a finished one leaves a null until the list is compacted. */
    public final ArrayList<Object> break__3 = new ArrayList<>();
    /** Delayed start times by animation. */
    public final HashMap<Object, Long> assert__3 = new HashMap<>();
    /** Whether break__3 holds nulls to remove. */
    public boolean const__3;
    public float mDurationScale = 1.0f;
    public Object mDurationScaleChangeListener;
    /** The frame callback scheduler. */
    public final Scheduler class__3 = new Scheduler();
    /** The frame task, which posts this handler's frame. */
    public Runnable catch__3;

    public static class Dispatcher {
        public final Object default__2;

        Dispatcher(Object handler) {
            this.default__2 = handler;
        }
    }

    public static class Scheduler {
        public final Object choreographer = Choreographer.getInstance();
    }
}
