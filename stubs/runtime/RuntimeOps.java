// Stand-in for Compose runtime's LaunchedEffect, Updater.set and currentCompositeKeyHash: effects run at once, and what a node is set to goes into the composer's record.
package runtime;

import app.holder.ComposerImpl;
import functions.Function2;

public final class RuntimeOps {
    /** Runs the effect's suspend block to its end, with no coroutine scope. */
    public static void launchedEffect(ComposerImpl composer, Function2 block, Object key) {
        block.invoke(null, null);
    }

    public static void updateNode(ComposerImpl composer, Object setter, Object value) {
        composer.emit(new ComposerImpl.Node("set " + setter, value));
    }

    public static int compositeKeyHash(ComposerImpl composer) {
        // Always 0 here, where Compose hashes the key path of the current group.
        return 0;
    }
}
