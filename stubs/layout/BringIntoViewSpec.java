// Stand-in for Compose foundation's bring-into-view spec and its companion.
package layout;

/**
 * Has no calculateScrollDistance, which Compose's BringIntoViewSpec declares.
 */
public class BringIntoViewSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
