// Stand-in for Compose Animation's vector converters' dimension table.
package anim;

public final class VectorTypes {
    public static final int[] sizes = {1, 2, 3, 4};
}
