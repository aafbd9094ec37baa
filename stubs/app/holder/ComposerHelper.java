// Stand-in for Compose runtime helpers: the current value of a composition local at a node.
package app.holder;

public final class ComposerHelper {
    /** The value that node reads under local; LocalContext gives the node's context. */
    public static Object wrap(runtime.HostApp node, holder.AbstractFlow local) {
        return node.context;
    }

    /** The frame clock of a context: without a renderer, a frame every 16 ms on the main thread. */
    public static FrameClock frameClock(coroutines.CoroutineContext context) {
        return FrameClock.INSTANCE;
    }

    public static final class FrameClock {
        static final FrameClock INSTANCE = new FrameClock();

        /** Suspends until the next frame, then resumes with what onFrame gives for its time. */
        public Object awaitFrame(coroutines.Continuation<Object> continuation, kotlin.jvm.functions.Function1<Long, ?> onFrame) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                    () -> continuation.resumeWith(onFrame.invoke(android.os.SystemClock.uptimeMillis() * 1_000_000L)), 16);
            return intrinsics.CoroutineMarkers.COROUTINE_SUSPENDED;
        }
    }
}
