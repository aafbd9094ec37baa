// Stand-in for Room's RoomSQLiteQuery argument arrays (index 0 unused), with the kind codes CursorFactory reads: 1 text, 2 int, 3 blob, 4 double, 5 null.
package queryarguments;

public final class BindingInfo {
    /**
     * Room numbers its kinds otherwise: 1 null, 2 long, 3 double, 4 string, 5 blob.
     */
    public final int[] kinds;
    public final String[] textArgs;
    public final long[] intArgs;
    public final byte[][] blobArgs;
    public final double[] doubleArgs;

    public BindingInfo(int count) {
        kinds = new int[count + 1];
        textArgs = new String[count + 1];
        intArgs = new long[count + 1];
        blobArgs = new byte[count + 1][];
        doubleArgs = new double[count + 1];
    }
}
