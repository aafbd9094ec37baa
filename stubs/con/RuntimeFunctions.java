// Stand-in for Compose runtime's top-level functions under their obfuscated names: derivedStateOf, currentCompositeKeyHash and Updater.set.
package con;

import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import functions.Function0;

public final class RuntimeFunctions {
    public static DerivedSnapshotState enum__3(Function0 calculation) {
        return new DerivedSnapshotState(calculation);
    }

    public static int extends__3(Composer composer) {
        return ComposerHelper.currentHash((ComposerImpl) composer);
    }

    /** Sets a property of the node being composed. */
    public static void instanceof__3(Composer composer, Object setter, Object value) {
        ComposerHelper.applySetter((ComposerImpl) composer, setter, value);
    }
}
