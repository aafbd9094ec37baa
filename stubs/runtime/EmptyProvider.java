// Stand-in for Compose runtime's structuralEqualityPolicy.
package runtime;

public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
