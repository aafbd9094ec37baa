// Stand-in for Compose foundation's KeyboardActions as held by the action runner (a type only).
package app.behavior;

public final class Behavior {
}
