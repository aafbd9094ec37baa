// Stand-in for Compose foundation's OverscrollEffect as the lazy list receives it (a type only).
package layout;

public interface OverscrollEffect {
}
