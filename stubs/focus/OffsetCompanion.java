// Stand-in for Compose UI's Offset.Companion; its one caller only loads it.
package focus;

public final class OffsetCompanion {
}
