// Stand-in for the bring-into-view spec for devices that are not TVs.
package layout;

public final class TvUnsupported extends BringIntoViewSpec {
    public static final TvUnsupported value = new TvUnsupported();
}
