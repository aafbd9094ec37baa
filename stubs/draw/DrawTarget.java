// Stand-in for a Compose draw scope (no members are called).
package draw;

public final class DrawTarget {
}
