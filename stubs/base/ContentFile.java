// Stand-in for a file with its path.
package base;

public class ContentFile {
    public final String path;

    public ContentFile(String path) {
        this.path = path;
    }
}
