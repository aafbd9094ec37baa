// Stand-in for Compose's Density value held by the draw params (a type only).
package app.entries;

public final class SetEntryData {
}
