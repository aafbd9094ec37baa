// Stand-in for a merged frame callback; kind 1 runs the frame task it is given.
package textinput;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Object task;
    public final int kind;

    public FrameCallbackAdapter(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ((Runnable) task).run();
    }
}
