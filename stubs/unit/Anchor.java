// Stand-in for a Compose anchor handed to a callback (no members are called).
package unit;

public final class Anchor {
}
