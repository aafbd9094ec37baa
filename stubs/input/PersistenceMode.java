// Stand-in for Compose foundation's SelectionAdjustment: how a selection update is adjusted.
package input;

public final class PersistenceMode {
    public static final PersistenceMode standard = new PersistenceMode();
}
