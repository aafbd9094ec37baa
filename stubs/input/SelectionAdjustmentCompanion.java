// Stand-in for Compose foundation's SelectionAdjustment companion.
package input;

public final class SelectionAdjustmentCompanion {
    public static final SelectionAdjustmentCompanion Companion = new SelectionAdjustmentCompanion();
}
