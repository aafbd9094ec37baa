// Stand-in for the type that the bundled registry's class qualifier names; only the class itself is used.
package app.model;

public final class TargetType {
}
