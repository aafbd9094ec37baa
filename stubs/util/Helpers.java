// Stand-in for Compose UI's ComposeUiNode.SetCompositeKeyHash application.
package util;

import app.holder.ComposerImpl;
import runtime.RuntimeOps;

public final class Helpers {
    public static void applyCompositeKeyHash(int hash, ComposerImpl composer, int value, Object setter) {
        RuntimeOps.updateNode(composer, setter, value);
    }
}
