// Stand-in for androidx.collection's index-out-of-bounds throw.
package bounds;

public final class BoundsErrors {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
