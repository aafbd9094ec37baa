// Stand-in for the lookup of a lifecycle from its source; a plain stand-in gives the source itself.
package lifecycle;

public final class LifecycleHelpers {
    public static Object resolve(LifecycleSource source) {
        return source;
    }
}
