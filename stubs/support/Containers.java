// Stand-in for a Compose Foundation layout container (Box): it emits one node with its modifier, alignment and content.
package support;

import app.holder.ComposerImpl;
import modifiers.Union;
import runtime.ComposableLambda;

public final class Containers {
    public static void place(Union modifier, Object alignment, ComposableLambda content, ComposerImpl composer, int changed) {
        composer.emit(new ComposerImpl.Node("Container", modifier, alignment, content));
    }
}
