// Stand-in for Compose UI's Modifier.then: the modifier chain an Image is laid out with.
package compose;

import modifiers.Union;
import ui.Modifier;

public final class ComposeResolver {
    /** The empty modifier followed by other is other. */
    public static Modifier resolve(Union modifier, Modifier other) {
        return other;
    }
}
