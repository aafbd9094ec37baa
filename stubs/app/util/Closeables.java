// Stand-in for the Kotlin runtime's closeFinally: closes a resource, keeping the first failure.
package app.util;

public final class Closeables {
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) return;
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            // A checked failure is wrapped in RuntimeException here; Kotlin's closeFinally
            // rethrows it unwrapped.
            if (cause == null) throw closeFailure instanceof RuntimeException ? (RuntimeException) closeFailure : new RuntimeException(closeFailure);
            cause.addSuppressed(closeFailure);
        }
    }
}
