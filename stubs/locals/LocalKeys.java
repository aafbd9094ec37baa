// Stand-in for the composition-local key that a consumer node reads.
package locals;

public final class LocalKeys {
    public static final Object CURRENT = new Object();
}
