// Stand-in for Compose foundation's GraphicsContext / prefetch source value read by the lazy list (a type only).
package render;

public final class OptionalSource {
}
