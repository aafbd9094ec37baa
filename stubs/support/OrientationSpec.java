// Stand-in for Compose foundation's saved text-field scroll position: its orientation and offset.
package support;

public final class OrientationSpec {
    public final layout.Orientation orientation;
    public final Float offset;

    public OrientationSpec(layout.Orientation orientation, Float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}
