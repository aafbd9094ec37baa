// Stand-in for Compose UI's GraphicsLayerScope: scaleX, scaleY, alpha and transform origin.
package graphics;

public interface ParamTarget {
    void setBaseGain(float scaleX);

    void setPeakGain(float scaleY);

    void setFloor(float alpha);

    void setMode(long transformOrigin);
}
