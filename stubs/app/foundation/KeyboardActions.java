// Stand-in for Compose foundation's KeyboardActions (no members are called here).
package app.foundation;

public final class KeyboardActions {
}
