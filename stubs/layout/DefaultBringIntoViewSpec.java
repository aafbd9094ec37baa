// Stand-in for Compose foundation's default bring-into-view spec, for devices that are not TVs.
package layout;

public final class DefaultBringIntoViewSpec extends BringIntoViewSpec {
    public static final DefaultBringIntoViewSpec value = new DefaultBringIntoViewSpec();
}
