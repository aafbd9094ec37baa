// Stand-in for the Kotlin compiler's data-class hash step for a Float field (the same step as app/options/CoreUtils.hashCombineFloat), and Compose UI's ComposeUiNode.SetCompositeKeyHash application.
package util;

import app.holder.ComposerImpl;
import runtime.RuntimeOps;

public final class Helpers {
    public static int hashWithFloat(float value, int seed, int multiplier) {
        return app.options.CoreUtils.hashCombineFloat(value, seed, multiplier);
    }

    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        RuntimeOps.updateNode(composer, setter, value);
    }
}
