// Stand-in for Compose foundation's delete-surrounding-text command: how far to delete before and after the cursor.
package results;

public final class OffsetResult {
    public final int before;
    public final int after;

    /**
     * Accepts negative lengths, which Compose's DeleteSurroundingTextCommand rejects by throwing.
     */
    public OffsetResult(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetResult && ((OffsetResult) other).before == before && ((OffsetResult) other).after == after;
    }

    @Override
    public int hashCode() {
        return 31 * before + after;
    }
}
