// Stand-in for Compose foundation's TextSelectionColors; its users here only compare and pass it on.
package selection;

public final class SelectionColors {
}
