// Stand-in for Compose UI's Offset, for its companion.
package focus;

public final class TimeConverter {
    public static final TimeCompanion Companion = new TimeCompanion();
}
