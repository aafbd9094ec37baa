// Stand-in for Compose runtime's trace hook (isTraceInProgress), read before a body runs.
package app.holder;

public final class TraceHolder {
    /**
     * Fixed false; Compose's isTraceInProgress is true while tracing.
     */
    public static final boolean marker = false;

    private TraceHolder() {
    }
}
