// Stand-in for a Compose ui-text annotation marker that a filter leaves out.
package spans;

public class FilteredMarker extends Marker {
}
