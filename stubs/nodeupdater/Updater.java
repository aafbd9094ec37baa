// Stand-in for Compose runtime's Updater.set of the composite key hash: the node's property is set to value.
package nodeupdater;

import app.holder.ComposerHelper;
import app.holder.ComposerImpl;

public final class Updater {
    /**
     * Always applies the setter, while Compose's Updater.set skips values that have not changed.
     */
    public static void set(int keyHash, runtimecomposer.Composer composer, int value, Object setter) {
        ComposerHelper.applySetter((ComposerImpl) composer, setter, value);
    }
}
