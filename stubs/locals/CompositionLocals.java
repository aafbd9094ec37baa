// Stand-in for Compose UI's LocalDensity composition local.
package locals;

public final class CompositionLocals {
    public static final Object localDensity = new Object();
}
