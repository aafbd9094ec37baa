// Stand-in for the Kotlin runtime's empty map, as the alignment lines of a layout.
package stop_reversing;

public final class EmptyLines {
    public static final EmptyLines INSTANCE = new EmptyLines();
}
