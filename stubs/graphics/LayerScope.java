// Stand-in for Compose UI's GraphicsLayerScope as the alpha-from-state lambda names it: ParamTarget, with the alpha setter under its own name.
package graphics;

public interface LayerScope extends ParamTarget {
    default void setAlpha(float alpha) {
        setFloor(alpha);
    }
}
