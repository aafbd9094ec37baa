// Stand-in for the Kotlin runtime's requireNotNull failure.
package checks;

public final class Require {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
