// Stand-in for Compose runtime's referentialEqualityPolicy, passed to derivedStateOf.
package runtime;

public final class ReferentialEqualityPolicy {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();
}
