// Stand-in for kotlinx.coroutines' hexAddress: an object's identity hash in hex.
package app.runtime;

public final class JobUtils {
    private JobUtils() {
    }

    public static String addressOf(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
