// Stand-in for kotlinx.coroutines' CancellableContinuation of a bring-into-view request: resumed or cancelled once.
package requests;

import java.util.concurrent.CancellationException;

public class PendingRequest {
    public Object result;
    public boolean done;

    public void complete(Object value) {
        // Completing twice is ignored, while kotlinx throws on resuming an already resumed
        // continuation.
        if (done) return;
        done = true;
        result = value;
    }

    public void cancel(CancellationException cause) {
        if (done) return;
        done = true;
        result = cause;
    }
}
