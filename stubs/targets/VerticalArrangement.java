// Stand-in for Compose foundation's Arrangement.Vertical as the lazy list receives it (a type only).
package targets;

public interface VerticalArrangement {
}
