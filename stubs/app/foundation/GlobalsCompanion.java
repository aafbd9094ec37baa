// Stand-in for the companion object Globals holds (no members are called).
package app.foundation;

public final class GlobalsCompanion {
}
