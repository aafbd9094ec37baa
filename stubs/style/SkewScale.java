// Stand-in for Compose ui-text's TextGeometricTransform: horizontal scale and skew.
package style;

public final class SkewScale {
    public final float scaleX;
    public final float skewX;

    public SkewScale(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
