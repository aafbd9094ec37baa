// Stand-in for Compose ui-text's annotation marker type.
package spans;

public class Marker {
}
