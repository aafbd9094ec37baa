// Stand-in for Compose UI's OffsetMapping.transformedToOriginal: an offset in the shown text to one in the value's text.
package editing;

public interface OffsetMapping {
    int transformedToOriginal(int transformedOffset);
}
