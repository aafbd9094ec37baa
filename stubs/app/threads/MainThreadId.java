// Stand-in for Compose runtime's MainThreadId: the id of the main looper's thread.
package app.threads;

import android.os.Looper;

public final class MainThreadId {
    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();

    private MainThreadId() {
    }
}
