// Stand-in for Compose runtime's top-level functions under their obfuscated names: derivedStateOf, currentCompositeKeyHash and Updater.set.
package con;

import app.holder.ComposerHelper;
import app.holder.ComposerImpl;
import functions.Function0;

public final class y_2 {
    public static r3 enum__3(Function0 calculation) {
        return new r3(calculation);
    }

    public static int extends__3(s_2 composer) {
        return ComposerHelper.currentHash((ComposerImpl) composer);
    }

    /** Sets a property of the node being composed. */
    public static void instanceof__3(s_2 composer, Object setter, Object value) {
        ComposerHelper.applySetter((ComposerImpl) composer, setter, value);
    }
}
