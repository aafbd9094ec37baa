// Stand-in for the Kotlin compiler's data-class hash step for a Float field (app/options/CoreUtils.hashCombineFloat, not yet in the build, is the same).
package util;

public final class Helpers {
    public static int hashWithFloat(float value, int seed, int multiplier) {
        return (seed + Float.hashCode(value)) * multiplier;
    }
}
