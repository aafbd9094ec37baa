// Stand-in for Compose foundation's default bring-into-view spec.
package layout;

public final class Supported extends BringIntoViewSpec {
    public static final Supported value = new Supported();
}
