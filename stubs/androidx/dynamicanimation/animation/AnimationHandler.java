// Stand-in for dynamicanimation's AnimationHandler, with its fields under their dynamicanimation names.
package androidx.dynamicanimation.animation;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.HashMap;

public class AnimationHandler {
    /** The callback dispatcher, which refers back to its handler. */
    public final Dispatcher mCallbackDispatcher = new Dispatcher(this);
    /** The running animations; a finished one leaves a null until the list is compacted. */
    public final ArrayList<Object> mAnimationCallbacks = new ArrayList<>();
    /** Delayed start times by animation. */
    public final HashMap<Object, Long> mDelayedCallbackStartTime = new HashMap<>();
    /** Whether mAnimationCallbacks holds nulls to remove. */
    public boolean mListDirty;
    public float mDurationScale = 1.0f;
    public Object mDurationScaleChangeListener;
    /** The frame callback scheduler. */
    public final Scheduler mScheduler = new Scheduler();
    /** The frame task, which posts this handler's frame. */
    public Runnable mRunnable;

    public static class Dispatcher {
        public final Object handler;

        Dispatcher(Object handler) {
            this.handler = handler;
        }
    }

    /**
     * Posts no frame callback, unlike dynamicanimation's scheduler, which posts each frame through
     * this Choreographer.
     */
    public static class Scheduler {
        public final Object choreographer = Choreographer.getInstance();
    }
}
