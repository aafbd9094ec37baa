// Stand-in for Compose runtime's cancellation of a coroutine scope that left the composition.
package app.holder;

import java.util.concurrent.CancellationException;

public final class LeftCompositionCancellationException extends CancellationException {
    public final int kind;

    public LeftCompositionCancellationException(int kind) {
        super("The coroutine scope left the composition");
        this.kind = kind;
    }
}
