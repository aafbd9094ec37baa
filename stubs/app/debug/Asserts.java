// Stand-in for a bundled precondition on a size or index: it must not be negative.
package app.debug;

public final class Asserts {
    private Asserts() {
    }

    public static void checkValid(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
    }
}
