// Stand-in for Compose Foundation's fling deceleration rate, ln(0.78) / ln(0.9).
package fling;

public final class FlingConstants {
    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
