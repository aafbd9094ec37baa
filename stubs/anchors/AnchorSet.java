// Stand-in for Compose Material's set of draggable anchors.
package anchors;

public class AnchorSet {
}
