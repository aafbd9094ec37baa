// Stand-in for Compose runtime's trace hook, read before a body runs.
package runtime;

public final class ComposerTrace {
    public static final TraceKey traceKey = new TraceKey();

    private ComposerTrace() {
    }
}
