// Stand-in for Compose runtime's referentialEqualityPolicy, passed to derivedStateOf.
package runtime;

public final class NullValues {
    public static final NullValues INSTANCE = new NullValues();
}
