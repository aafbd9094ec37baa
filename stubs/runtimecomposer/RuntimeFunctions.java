// Stand-in for Compose runtime's top-level functions: derivedStateOf, currentCompositeKeyHash and Updater.set.
package runtimecomposer;

import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import functions.Function0;

public final class RuntimeFunctions {
    public static DerivedSnapshotState derivedStateOf(Function0 calculation) {
        return new DerivedSnapshotState(calculation);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return ComposerHelper.currentHash((ComposerImpl) composer);
    }

    /** Sets a property of the node being composed. */
    public static void set(Composer composer, Object setter, Object value) {
        ComposerHelper.applySetter((ComposerImpl) composer, setter, value);
    }
}
