// Stand-in for Compose foundation's default bring-into-view spec.
package layout;

public final class Supported extends TvSupport {
    public static final Supported value = new Supported();
}
