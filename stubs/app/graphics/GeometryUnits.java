// Stand-in for Compose UI's Size companion, touched before a packed size is read.
package app.graphics;

public final class GeometryUnits {
    public static final Object Companion = new Object();

    private GeometryUnits() {
    }
}
