// Stand-in for Compose Foundation's FlingCalculator: friction and physical coefficient.
package fling;

public final class FlingCalculator {
    public float friction;
    public float physicalCoefficient;
}
