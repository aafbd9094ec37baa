// Stand-in for Compose ui-text's OffsetMapping: maps transformed offsets back to the original text, here by a fixed shift.
package textediting;

public final class OffsetMapping {
    public final int shift;

    public OffsetMapping(int shift) {
        this.shift = shift;
    }

    public int toOriginal(int offset) {
        return offset - shift;
    }
}
