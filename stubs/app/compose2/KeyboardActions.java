// Stand-in for Compose foundation's KeyboardActions (no members are called here).
package app.compose2;

public final class KeyboardActions {
}
