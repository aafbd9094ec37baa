// Stand-in for Compose foundation's bring-into-view spec for TV devices (those with the leanback feature).
package layout;

public final class PivotBringIntoViewSpec extends BringIntoViewSpec {
    public static final PivotBringIntoViewSpec value = new PivotBringIntoViewSpec();
}
