// Stand-in for Compose's LazyLayoutMeasurePolicy (a type only).
package render;

public interface LazyLayoutMeasurePolicy {
}
