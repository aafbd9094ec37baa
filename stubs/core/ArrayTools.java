// Stand-in for the Kotlin stdlib's LongArray.copyInto(destination, destinationOffset, startIndex, endIndex).
package core;

public final class ArrayTools {
    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
