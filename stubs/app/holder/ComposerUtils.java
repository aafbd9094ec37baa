// Stand-in for Compose runtime's changed-flags update and node Updater calls: the composer records each update on the node being built.
package app.holder;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** updateChangedFlags under the name restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return ComposerHelper.updateChangedFlags(flags);
    }

    public static void applyUpdate(ComposerImpl composer, Object setter, Object value) {
        composer.emit(new ComposerImpl.Node("update", setter, value));
    }

    public static void applyAction(ComposerImpl composer, Object action) {
        composer.emit(new ComposerImpl.Node("action", action));
    }
}
