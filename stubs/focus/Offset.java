// Stand-in for Compose UI's Offset, for its companion.
package focus;

public final class Offset {
    public static final OffsetCompanion Companion = new OffsetCompanion();
}
