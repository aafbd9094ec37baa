// Stand-in for Compose foundation's OverscrollFactory, read from a composition local (a type only).
package flags;

public interface OverscrollFactory {
}
