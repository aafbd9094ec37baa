// Stand-in for the companion object Globals holds (no members are called).
package app.compose2;

public final class GlobalsCompanion {
}
