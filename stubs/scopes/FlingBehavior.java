// Stand-in for Compose foundation's FlingBehavior as the lazy list receives it (a type only).
package scopes;

public interface FlingBehavior {
}
