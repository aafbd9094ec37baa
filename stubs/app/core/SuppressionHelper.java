// Stand-in for Compose runtime's attaching of a composition stack trace to a throwable; the plain composer keeps no group stack to attach.
package app.core;

import functions.Function0;

public final class SuppressionHelper {
    private SuppressionHelper() {
    }

    public static void handleSuppressed(Throwable throwable, Function0 trace) {
    }
}
