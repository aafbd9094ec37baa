// Stand-in for Compose foundation's SelectionAdjustment companion.
package input;

public final class PersistenceHelper {
    public static final PersistenceHelper Companion = new PersistenceHelper();
}
