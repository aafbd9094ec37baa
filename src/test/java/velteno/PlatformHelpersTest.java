/*
 * Checks helpers in ComposeUtilsKt against real inputs. A BackEvent is converted and its fields
 * are compared. A zip with a trailing comment is written to disk so the end-record finder must
 * scan backwards. The array helpers are called on small arrays with known indices, and unpackFixed
 * is called on -1.
 */
package velteno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.window.BackEvent;
import backevent.BackEventData;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ktcollections.CollectionType;
import zip.ZipEndRecord;

/** Back-event conversion, the zip end-of-central-directory finder and the array helpers. */
@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void backEventKeepsEdgeProgressAndTouchPoint() {
        // The event has touch point (10, 20), progress 0.5 and the right edge.
        BackEventData data = ComposeUtilsKt.fromBackEvent(new BackEvent(10f, 20f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(BackEvent.EDGE_RIGHT, data.swipeEdge);
        assertEquals(0.5f, data.progress, 0f);
        assertEquals(10f, data.touchX, 0f);
        assertEquals(20f, data.touchY, 0f);
        // The frame time exists from API 36 only.
        assertEquals(0L, data.frameTimeMillis);
    }

    @Test
    public void findsTheCentralDirectoryPastAComment() throws Exception {
        File file = File.createTempFile("eocd", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("a.txt"));
            out.write("hello".getBytes());
            out.closeEntry();
            // The comment follows the end record, so the finder cannot simply read the last 22
            // bytes.
            out.setComment("a trailing comment");
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            ZipEndRecord record = ComposeUtilsKt.findEndOfCentralDirectory(raf);
            // The end record is 22 bytes plus the comment; this comment has 18 characters, so the
            // record starts 40 bytes before the end of the file.
            long eocd = raf.length() - 22 - "a trailing comment".length();
            // The central directory ends exactly where the end record begins, which checks both
            // fields read from the record.
            assertEquals(eocd, record.centralDirectoryOffset + record.centralDirectorySize);
        }
    }

    @Test
    public void zipFinderErrors() throws Exception {
        File tooShort = File.createTempFile("short", ".zip");
        // 21 bytes is one fewer than the smallest end record, so the length check fails first.
        java.nio.file.Files.write(tooShort.toPath(), new byte[21]);
        File noSignature = File.createTempFile("plain", ".zip");
        // 100 zero bytes pass the length check but contain no signature.
        java.nio.file.Files.write(noSignature.toPath(), new byte[100]);
        try (RandomAccessFile a = new RandomAccessFile(tooShort, "r"); RandomAccessFile b = new RandomAccessFile(noSignature, "r")) {
            assertEquals("File too short to be a zip file: 21", assertThrows(ZipException.class, () -> ComposeUtilsKt.findEndOfCentralDirectory(a)).getMessage());
            assertEquals("End Of Central Directory signature not found", assertThrows(ZipException.class, () -> ComposeUtilsKt.findEndOfCentralDirectory(b)).getMessage());
        }
    }

    @Test
    public void arrayHelpers() {
        CollectionType self = new CollectionType();
        // Arguments 1 and 2 select "b" and self, and an element that is the collection itself
        // prints as "(this Collection)" instead of being recursed into.
        assertEquals("[b, (this Collection)]", ComposeUtilsKt.arrayToString(new Object[] {"a", "b", self}, 1, 2, self));
        // The range is half-open, so 1 to 3 copies indices 1 and 2.
        assertArrayEquals(new Object[] {"b", "c"}, ComposeUtilsKt.copyOfRangeChecked(new Object[] {"a", "b", "c"}, 1, 3));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtilsKt.copyOfRangeChecked(new Object[3], 0, 5));
        // A toIndex past the size throws, with both numbers in the message.
        assertEquals("toIndex (5) is greater than size (3).", e.getMessage());
        int[] dest = new int[4];
        // Bit 2 forces offset 0 and bit 8 copies the whole source.
        ComposeUtilsKt.copyIntArrayWithDefaults(2, 1, 2 | 8, new int[] {7, 8}, dest);
        // With the offset forced to 0 and the whole two-element source copied, dest starts with 7,
        // 8 and keeps 0 elsewhere.
        assertArrayEquals(new int[] {7, 8, 0, 0}, dest);
        Object[] objects = {"a", "b", "c"};
        // Indices 1 and 2 become null, and 3 is the exclusive end.
        ComposeUtilsKt.clearRange(objects, 1, 3);
        assertArrayEquals(new Object[] {"a", null, null}, objects);
        // -1 read as an unsigned 64-bit value is 2^64 - 1, which as a double is
        // 1.8446744073709552e19.
        assertEquals(1.8446744073709552e19, ComposeUtilsKt.unpackFixed(-1L), 0d);
    }
}
