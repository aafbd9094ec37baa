// Stand-in for Compose UI's packed IntOffset value class: two packed values are equal when their longs are.
package packed;

public final class PackedValue {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
