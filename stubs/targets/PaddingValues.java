// Stand-in for Compose foundation's PaddingValues as the lazy list receives it (a type only).
package targets;

public interface PaddingValues {
}
