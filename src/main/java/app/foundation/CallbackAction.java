/*
 * Wraps a ProgressCallback as a no-argument function: invoking it calls onStart when kind is 0,
 * otherwise onCancel, and returns the unit result.
 */
package app.foundation;

public final class CallbackAction implements functions.Function0 {
    public final int kind;

    public final ProgressCallback callback;

    public CallbackAction(ProgressCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ProgressCallback progressCallback = this.callback;
        // Any kind other than 0, including negative values, takes the cancel branch.
        switch (kind) {
            case 0:
                progressCallback.onStart();
                return velteno.UnitResult.INSTANCE;
            default:
                progressCallback.onCancel();
                return velteno.UnitResult.INSTANCE;
        }
    }
}
