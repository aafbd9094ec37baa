// Stand-in for Compose's TextRange and its companion.
package mapping;

public final class Mapping {
    public static final Marker Companion = new Marker();
}
