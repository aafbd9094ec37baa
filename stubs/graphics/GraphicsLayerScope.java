// Stand-in for Compose UI's GraphicsLayerScope: scaleX, scaleY, alpha and transform origin.
package graphics;

public interface GraphicsLayerScope {
    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setAlpha(float alpha);

    void setTransformOrigin(long transformOrigin);
}
