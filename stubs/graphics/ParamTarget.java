// Stand-in for Compose UI's GraphicsLayerScope, as a layer lambda sets one of its properties.
package graphics;

public interface ParamTarget {
    void setFloor(float value);
}
