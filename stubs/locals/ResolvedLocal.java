// Stand-in for a composition local's value as a consumer node keeps it.
package locals;

public final class ResolvedLocal {
    public final Object context;
    public final Object surface;
    public final Object stamp;
    public final Object platform;

    public ResolvedLocal(Object context, Object surface, Object stamp, Object platform) {
        this.context = context;
        this.surface = surface;
        this.stamp = stamp;
        this.platform = platform;
    }
}
