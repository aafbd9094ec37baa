// Stand-in for the Kotlin runtime's empty map, as the alignment lines of a layout.
package ktcollections;

public final class EmptyLines {
    public static final EmptyLines INSTANCE = new EmptyLines();
}
