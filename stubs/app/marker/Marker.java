// Stand-in for a bundled marker object (identity only).
package app.marker;

public final class Marker {
}
