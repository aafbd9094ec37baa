// Stand-in for Compose foundation's SelectionAdjustment: how a selection update is adjusted.
package input;

public final class SelectionAdjustment {
    public static final SelectionAdjustment standard = new SelectionAdjustment();
}
