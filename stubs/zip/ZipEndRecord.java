// Stand-in for androidx.multidex's ZipUtil.CentralDirectory: size and offset of a zip's central directory.
package zip;

public final class ZipEndRecord {
    public long centralDirectorySize;
    public long centralDirectoryOffset;
}
